/*
 * Gives the UI layer one entry point to WPApi. One-shot requests run through doNetworkCall and
 * return an ApiResource, while lists come back as Paging flows. Each Pager gets a factory rather
 * than a source, so every refresh or invalidation builds a fresh paging source. All calls and
 * sources share the one api instance.
 */
package com.brivera.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.brivera.api.ApiResource
import com.brivera.api.WPApi
import com.brivera.api.doNetworkCall
import com.brivera.api.models.ActionResponse
import com.brivera.api.models.Category
import com.brivera.api.models.Comment
import com.brivera.api.models.FullPost
import com.brivera.api.models.HomeResponse
import com.brivera.api.models.Page
import com.brivera.api.models.Post
import com.brivera.data.paging.BookmarksPagingSource
import com.brivera.data.paging.CommentsPagingSource
import com.brivera.data.paging.PostsPagingSource

import kotlinx.coroutines.flow.Flow

class WPApiRepository(private val api: WPApi) {
    suspend fun getHomePage(): ApiResource<HomeResponse> {
        return doNetworkCall {  api.getHome() }
    }

    suspend fun getCategories(): ApiResource<List<Category>> {
        return doNetworkCall {  api.categories() }
    }

    suspend fun getFullPost(postId: Int): ApiResource<FullPost> {
        return doNetworkCall {  api.getPost(postId) }
    }

    /**
     * A null query or category is passed unchanged to PostsPagingSource, and pages hold ten posts.
     * The flow is cold, so nothing loads until it is collected.
     */
    fun getPosts(query: String?, categoryId: Int?): Flow<PagingData<Post>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { PostsPagingSource(api, query, categoryId) }
        ).flow
    }

    fun getBookmarks(): Flow<PagingData<Post>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { BookmarksPagingSource(api) }
        ).flow
    }

    /**
     * Comments load twenty per page, double the page size of the post lists.
     */
    fun getComments(postId: Int): Flow<PagingData<Comment>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { CommentsPagingSource(api, postId) }
        ).flow
    }

    /**
     * The body map goes to the api as given; no keys are checked here.
     */
    suspend fun addComment(postId: Int, body: HashMap<String, Any>): ApiResource<ActionResponse> {
        return doNetworkCall {  api.addComment(postId, body) }
    }

    suspend fun getPage(pageId: Int): ApiResource<Page> {
        return doNetworkCall {  api.getPage(pageId) }
    }
}
