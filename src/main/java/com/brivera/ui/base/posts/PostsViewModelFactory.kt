/*
 * Creates PostsViewModel, whose constructor takes the repository, query and category id, values
 * the default factory cannot supply.
 */
package com.brivera.ui.base.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivera.data.WPApiRepository

class PostsViewModelFactory(
    private val repo: WPApiRepository,
    private val query: String?,
    private val categoryId: Int?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel. Any unrelated class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(PostsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            PostsViewModel(repo, query, categoryId) as T
        } else throw IllegalArgumentException("Unknown View Model Class")
    }
}
