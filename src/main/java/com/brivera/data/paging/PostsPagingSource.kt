package com.brivera.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brivera.api.ApiResource
import com.brivera.api.Status
import com.brivera.api.WPApi
import com.brivera.api.doNetworkCall
import com.brivera.api.models.Post
import retrofit2.Response

class PostsPagingSource(
    private val api: WPApi,
    private val query: String?,
    private val categoryId: Int?
) : PagingSource<Int, Post>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> =
        loadPage(params.key, 10) { page -> api.getPosts(query, categoryId, page) }

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null
}

/**
 * Pages are numbered from 1 and always hold the API's page size, whatever size the pager asks for
 * first; a shorter or empty page is the last one. A failed call becomes an error carrying
 * ApiError's message.
 */
internal suspend fun <T : Any> loadPage(
    key: Int?,
    pageSize: Int,
    call: suspend (page: Int) -> Response<List<T>>
): PagingSource.LoadResult<Int, T> {
    // A null key means the first load, so numbering starts at 1.
    val page = key ?: 1
    val resource: ApiResource<List<T>> = doNetworkCall { call(page) }
    if (resource.status != Status.SUCCESS) {
        // A non-success result must carry apiError; otherwise this throws.
        return PagingSource.LoadResult.Error(Exception(resource.apiError!!.message))
    }
    val items = resource.data!!
    // Page 3 holding 7 of 10 items gives prevKey 2 and nextKey null, so paging ends there.
    return PagingSource.LoadResult.Page(
        data = items,
        prevKey = if (page == 1) null else page - 1,
        nextKey = if (items.size < pageSize) null else page + 1
    )
}
