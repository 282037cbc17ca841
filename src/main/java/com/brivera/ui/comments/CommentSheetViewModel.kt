/*
 * Holds the submission state for CommentSheet and sends a new comment for one fixed post and
 * parent id through WPApiRepository.
 */
package com.brivera.ui.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.brivera.api.ApiResource
import com.brivera.api.models.ActionResponse
import com.brivera.data.WPApiRepository

class CommentSheetViewModel(private val apiRepo: WPApiRepository, private val postId: Int,
                            private val parentId: Int
) : ViewModel() {

    val submitting = MutableLiveData(false)
    /**
     * Captured once when the view model is created and never set again, so a sign-in change
     * afterwards is not reflected.
     */
    val currentUser: LiveData<FirebaseUser?> = MutableLiveData(Firebase.auth.currentUser)

    /**
     * Each call returns a new LiveData whose block runs when it gains an active observer and emits
     * the repository's single result.
     */
    fun submit(idToken: String, comment: String): LiveData<ApiResource<ActionResponse>> =
        liveData {
            val payload = HashMap<String, Any>()
            payload["idToken"] = idToken
            payload["comment"] = comment
            payload["parent_id"] = parentId

            val response = apiRepo.addComment(postId, payload)
            emit(response)
        }

}
