/*
 * Holds the posts paging flow for one query and category id. cachedIn keeps the loaded pages in
 * viewModelScope, so a recreated view gets them back without reloading.
 */
package com.brivera.ui.base.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brivera.api.models.Post
import com.brivera.data.WPApiRepository
import kotlinx.coroutines.flow.Flow

class PostsViewModel(
    repo: WPApiRepository,
    query: String?,
    categoryId: Int?,
) : ViewModel() {
    val posts: Flow<PagingData<Post>> = repo.getPosts(query, categoryId).cachedIn(viewModelScope)
}
