/*
 * Builds and registers the high-importance channel for push messages under the id from
 * MessageService. The RequiresApi annotation limits its use to Android O and later.
 */
package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.ads3.MessageService

/**
 * The notification channel of the push messages ("Firebase Cloud Message", high importance), created at start.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelSetup {
    /**
     * Holds no name until prepare runs.
     */
    private var name = ""

    fun prepare() {
        name = "Firebase Cloud Message"
    }

    /**
     * Uses whatever name holds at this moment, so prepare must run before create.
     */
    fun create() = NotificationChannel(MessageService.CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    /**
     * The platform accepts an existing id here without making a second channel, so registering at
     * every start is harmless.
     */
    fun register(manager: NotificationManager, channel: NotificationChannel) = manager.createNotificationChannel(channel)
}
