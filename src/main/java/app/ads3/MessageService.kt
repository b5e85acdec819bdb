/*
 * Turns incoming push messages into a system notification. Only messages with a notification
 * payload are shown. The data entry under "azione" decides whether a tap opens ActivityCalcolo
 * with the offer-dialog extra. Every notification uses the same id, so a new one replaces the one
 * before it.
 */
package app.ads3

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo

class MessageService : FirebaseMessagingService() {

    companion object {
        const val CHANNEL_ID = "firebase_cm_channel_id"
        const val NOTIFICATION_ID = 122
        const val EXTRA_AZIONE = "azione"
        const val AZIONE_BILLING_PAGE = "billing_page"
    }

    final override fun onMessageReceived(message: RemoteMessage) {
        val map = message.data
        // When the key is missing, azione is null and matches no action.
        val azione = if (map.containsKey(EXTRA_AZIONE)) message.data[EXTRA_AZIONE] else null

        // A data-only message ends here and posts nothing.
        message.notification?.let { notification ->
            val uriSuono = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The notification goes to the channel CHANNEL_ID. On Android 8 and later that channel
            // must already exist for the notification to appear.
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSound(uriSuono)

            var intent: Intent? = null
            // The match ignores case, so "BILLING_PAGE" also qualifies. Any other value leaves the
            // notification without a tap action.
            if (AZIONE_BILLING_PAGE.equals(azione, ignoreCase = true)) {
                intent = Intent(this, ActivityCalcolo::class.java)
                intent.putExtra("MOSTRA_DIALOG_OFFERTA", true)
            }

            intent?.let {
                // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0, so
                // the extra is always current. FLAG_IMMUTABLE is required from Android 12 on.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, it,
                    PendingIntent.FLAG_CANCEL_CURRENT
                            or PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentIntent(pendingIntent)
            }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }
}
