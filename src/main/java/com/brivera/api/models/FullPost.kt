/*
 * A post's full detail as parsed by Gson. Snake_case JSON keys map to camelCase fields,
 * featuredImageUrl and authorAvatar may be null, and relatedPosts reuses the shorter Post model.
 */
package com.brivera.api.models

import com.google.gson.annotations.SerializedName

data class FullPost(
    val id: Int,
    val title: String,
    val date: String,
    val link: String,
    @SerializedName("featured_image_url")
    val featuredImageUrl: String?,
    val categories: List<Category>,
    val content: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("author_avatar")
    val authorAvatar: String?,
    @SerializedName("comments_open")
    val commentsOpen: Boolean,
    @SerializedName("related_posts")
    val relatedPosts: List<Post>
)
