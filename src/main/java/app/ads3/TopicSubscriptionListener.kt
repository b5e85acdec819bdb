/*
 * Handles the end of a topic subscribe or unsubscribe task. It logs the outcome and runs the
 * callback only when the task succeeded.
 */
package app.ads3

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TopicSubscriptionListener(
    val topic: String,
    val callback: () -> Unit,
    val tipo: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // A tipo of 0 means unsubscribe, and any other value counts as subscribe. A failure only
        // writes a log line, so the callback does not run.
        when (tipo) {
            // 0: annullamento dell'iscrizione al topic
            0 ->
                if (task.isSuccessful) {
                    Log.d("w", "Iscrizione al topic \"$topic\" annullata")
                    callback.invoke()
                } else {
                    Log.d("w", "Annullamento sottoscrizione topic \"$topic\" non andata a buon fine")
                }

            else ->
                if (task.isSuccessful) {
                    Log.d("w", "Topic \"$topic\" sottoscritto correttamente")
                    callback.invoke()
                } else {
                    Log.d("w", "Sottoscrizione topic \"$topic\" non andata a buon fine")
                }
        }
    }
}
