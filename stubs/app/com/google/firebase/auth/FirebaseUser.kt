/*
 * Stand-in for Firebase Auth's user (see FirebaseAuth.kt). Its id token is the user's email and
 * name, Base64-encoded, which the API server in stubs/server reads the comment's author from.
 */
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser(val email: String?, val displayName: String?) {

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        // This is not a signed JWT like Firebase's ID token.
        val claims = JSONObject().put("email", email).put("name", displayName).toString()
        return Tasks.forResult(GetTokenResult(Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)))
    }
}

class GetTokenResult(val token: String?)
