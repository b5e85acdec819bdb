package app.ads3;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class TopicSubscriptions {
    public final boolean enabled;
    public final String[] languages;
    public final SharedPreferences prefs;

    public TopicSubscriptions(Activity activity, boolean z) {
        this.enabled = z;
        // Topic flags live in the private "topic" preferences file, separate from the default
        // preferences that the consent code reads.
        this.prefs = activity.getSharedPreferences("topic", 0);
        this.languages = new String[]{"en", "it", "pt", "de", "es", "fr", "ar"};
    }

    public static void reachSubscriptionTopic(String str, Function0 function0) {
    }

    public static void subscribeInternal(String str, Function0 function0) {
    }
}
