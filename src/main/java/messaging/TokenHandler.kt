/*
 * A failed token task just returns. Otherwise TopicSubscriptions decides whether topics are
 * enabled, and the subscribed flag in its prefs stops a second subscription.
 */
package messaging

import android.app.Activity
import app.ads3.ResetSubscriptionAction
import app.ads3.TopicSubscriptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.Locale

/**
 * Once the push token is there, subscribes a free user, once, to the push topic of their language (English when
 * the app has no topic for it).
 */
class TokenHandler(private val activity: Activity, private val isFree: Boolean) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val topics = TopicSubscriptions(activity, isFree)
        if (topics.enabled && !topics.prefs.getBoolean("subscribed", false)) {
            val language = Locale.getDefault().language
            // A device language of it, if listed in topics.languages, gives the topic it; ja, if
            // not listed, gives en.
            TopicSubscriptions.reachSubscriptionTopic(
                if (language in topics.languages) language else "en",
                ResetSubscriptionAction(topics, 0)
            )
        }
    }
}
