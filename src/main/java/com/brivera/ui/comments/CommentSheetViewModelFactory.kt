/*
 * Lets viewModels construct CommentSheetViewModel with a repository and the post and parent ids,
 * which a no-argument constructor could not supply.
 */
package com.brivera.ui.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivera.data.WPApiRepository

class CommentSheetViewModelFactory(
    private val apiRepo: WPApiRepository,
    private val postId: Int,
    private val parentId: Int,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws, so this factory serves only CommentSheetViewModel or
        // its supertypes.
        if (modelClass.isAssignableFrom(CommentSheetViewModel::class.java)) {
            return CommentSheetViewModel(apiRepo, postId, parentId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
