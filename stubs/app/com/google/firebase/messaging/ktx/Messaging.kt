/*
 * Stand-in for Firebase Messaging's Kotlin entry point (see ../FirebaseMessaging.kt).
 */
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.instance
