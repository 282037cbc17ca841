/*
 * Builds CommentsViewModel with the given repository and post id; a request for any other
 * ViewModel class throws IllegalArgumentException.
 */
package com.brivera.ui.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivera.data.WPApiRepository

class CommentViewModelFactory(private val apiRepo: WPApiRepository, private val postId: Int): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(CommentsViewModel::class.java))
            return CommentsViewModel(
                apiRepo,
                postId
            ) as T

        throw IllegalArgumentException("Unknown VM Class")
    }
}
