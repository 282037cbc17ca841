/*
 * Declares suspend Retrofit endpoints under the brivera v1 REST namespace for posts, home,
 * categories, bookmarks, single posts, pages and comments. Each returns a raw Response, so
 * doNetworkCall can check the status before reading the body.
 */
package com.brivera.api

import com.brivera.api.models.ActionResponse
import com.brivera.api.models.Category
import com.brivera.api.models.Comment
import com.brivera.api.models.FullPost
import com.brivera.api.models.HomeResponse
import com.brivera.api.models.Page
import com.brivera.api.models.Post
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WPApi {

    /**
     * Retrofit omits null query parameters, so one call serves plain listing, search and category
     * filtering.
     */
    @GET("wp-json/brivera/v1/posts")
    suspend fun getPosts(
        @Query("query") search: String?,
        @Query("category_id") categories: Int?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 10
    ) : Response<List<Post>>

    @GET("wp-json/brivera/v1/home")
    suspend fun getHome() : Response<HomeResponse>

    @GET("wp-json/brivera/v1/categories")
    suspend fun categories() : Response<List<Category>>

    /**
     * Uses POST so that a body map can be sent, while paging still travels as query parameters.
     */
    @POST("wp-json/brivera/v1/bookmarks")
    suspend fun getBookmarks(
        @Body body: HashMap<String, Any>,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 10
    ) : Response<List<Post>>

    @GET("wp-json/brivera/v1/post/{post_id}")
    suspend fun getPost(
        @Path("post_id") postId: Int,
    ) : Response<FullPost>

    @GET("wp-json/brivera/v1/page/{page_id}")
    suspend fun getPage(
        @Path("page_id") pageId: Int,
    ) : Response<Page>

    /**
     * Shares its path with addComment, and only the HTTP method tells them apart. Comment pages
     * default to 20 items, against 10 for posts and bookmarks.
     */
    @GET("wp-json/brivera/v1/comments/{post_id}")
    suspend fun getComments(
        @Path("post_id") postId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 20
    ) : Response<List<Comment>>

    @POST("wp-json/brivera/v1/comments/{post_id}")
    suspend fun addComment(
        @Path("post_id") postId: Int,
        @Body body: HashMap<String, Any>
    ) : Response<ActionResponse>
}
