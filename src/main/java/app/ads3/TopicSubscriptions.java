/*
 * Keeps a private "topic" preferences file, an enabled flag and a fixed list of language codes for
 * push-topic handling. Subscribing goes through Firebase Cloud Messaging's subscribeToTopic, and a
 * TopicSubscriptionListener created with mode 1 handles its completion.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;

public final class TopicSubscriptions {
    public final boolean enabled;
    public final String[] languages;
    public final SharedPreferences prefs;

    public TopicSubscriptions(Activity activity, boolean enabled) {
        this.enabled = enabled;
        // ResetSubscriptionAction edits this same prefs instance.
        this.prefs = activity.getSharedPreferences("topic", Context.MODE_PRIVATE);
        this.languages = new String[]{"en", "it", "pt", "de", "es", "fr", "ar"};
    }

    /** Subscribes to the push topic [topic]; onSubscribed runs once the subscription succeeded. */
    public static void reachSubscriptionTopic(String topic, Function0 onSubscribed) {
        subscribeInternal(topic, onSubscribed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void subscribeInternal(String topic, Function0 onSubscribed) {
        // The call returns at once; the outcome arrives later on the completion listener.
        Task task = FirebaseMessaging.getInstance().subscribeToTopic(topic);
        task.addOnCompleteListener(new TopicSubscriptionListener(topic, onSubscribed, 1));
    }
}
