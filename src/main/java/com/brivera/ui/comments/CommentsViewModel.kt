/*
 * Keeps the paged comments of one post for the screen that shows them.
 */
package com.brivera.ui.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brivera.api.models.Comment
import com.brivera.data.WPApiRepository
import kotlinx.coroutines.flow.Flow

class CommentsViewModel(
    apiRepo: WPApiRepository,
    val postId: Int
) :
    ViewModel() {
    val comments: Flow<PagingData<Comment>>
    
    init {
        // cachedIn lets later collectors, such as after rotation, reuse the loaded pages instead
        // of fetching them again.
        comments = apiRepo.getComments(postId).cachedIn(viewModelScope)
    }
}
