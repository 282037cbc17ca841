/*
 * Exposes the repository's bookmarked-posts paging flow, cached in viewModelScope so recollection
 * after view recreation reuses loaded pages instead of reloading.
 */
package com.brivera.ui.main.bookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brivera.api.models.Post
import com.brivera.data.WPApiRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookmarksViewModel @Inject constructor(repo: WPApiRepository) : ViewModel() {
  val bookmarks: Flow<PagingData<Post>> = repo.getBookmarks().cachedIn(viewModelScope)
}
