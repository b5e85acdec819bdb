/* Stand-in for Firebase's RemoteMessage (see FirebaseMessaging.kt): the data and the optional notification of a push. */
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
