/*
 * Stand-in for Firebase Cloud Messaging (a push service, not rebuilt here): it records the topics
 * subscribed to and answers at once.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void> {
        // Only records the topic; unlike Firebase, nothing reaches a server.
        topics.add(topic)
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        val instance = FirebaseMessaging()
    }
}
