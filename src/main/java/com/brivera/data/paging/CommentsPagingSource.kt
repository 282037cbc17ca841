/*
 * Loads one post's comments in pages of 20 through loadPage. A page with fewer than 20 items ends
 * paging, and a null refresh key makes a refresh start again at page 1.
 */
package com.brivera.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brivera.api.WPApi
import com.brivera.api.models.Comment

class CommentsPagingSource(private val api: WPApi, private val postId: Int) :
    PagingSource<Int, Comment>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> =
        loadPage(params.key, 20) { page -> api.getComments(postId, page) }

    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? = null
}
