/*
 * Stand-in for Firebase Auth (a sign-in service, not rebuilt here; no version of it is served).
 * Keeps one user in memory: any well-formed email with a password signs in.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = mutableListOf<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    /**
     * Unlike Firebase, whose task completes later after a server check, this stub returns an
     * already finished task and notifies listeners before returning.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+")) || password.isEmpty()) {
            return Tasks.forException(FirebaseAuthException("The email address or password is invalid."))
        }
        val user = FirebaseUser(email, email.substringBefore('@'))
        currentUser = user
        notifyListeners()
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    private fun notifyListeners() = listeners.toList().forEach { it.onAuthStateChanged(this) }

    companion object {
        @JvmStatic
        val instance = FirebaseAuth()
    }
}

class AuthResult(val user: FirebaseUser)

class FirebaseAuthException(message: String) : Exception(message)
