/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push service that can't be had
 * here. It hands out one token per process and keeps the topics subscribed in memory.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String> get() = Tasks.forResult(installationToken)

    /** The topics this installation is subscribed to. */
    val topics = LinkedHashSet<String>()

    private val installationToken = UUID.randomUUID().toString()

    fun subscribeToTopic(topic: String): Task<Void> {
        // Any name is kept here, unlike Firebase, which rejects topic names outside its allowed
        // pattern.
        topics.add(topic)
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        topics.remove(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
