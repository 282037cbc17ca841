/*
 * Loads bookmarked posts page by page, sending Bookmarks.getAll under the key bookmarks with each
 * request. A page under 10 items ends paging, and a null refresh key restarts from page 1.
 */
package com.brivera.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brivera.api.WPApi
import com.brivera.api.models.Post
import com.brivera.data.Bookmarks

class BookmarksPagingSource(private val api: WPApi) : PagingSource<Int, Post>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> =
        loadPage(params.key, 10) { page ->
            api.getBookmarks(hashMapOf("bookmarks" to Bookmarks.getAll()), page)
        }

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null
}
