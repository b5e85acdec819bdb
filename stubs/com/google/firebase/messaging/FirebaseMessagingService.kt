/* Stand-in for Firebase's FirebaseMessagingService (see FirebaseMessaging.kt): a plain service that receives messages. */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
