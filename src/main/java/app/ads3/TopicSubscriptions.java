package app.ads3;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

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

    /** Subscribes to the push topic [str]; function0 runs once the subscription succeeded. */
    public static void reachSubscriptionTopic(String str, Function0 function0) {
        subscribeInternal(str, function0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void subscribeInternal(String str, Function0 function0) {
        Task task = FirebaseMessaging.getInstance().subscribeToTopic(str);
        task.addOnCompleteListener(new TopicSubscriptionListener(str, function0, 1));
    }
}
