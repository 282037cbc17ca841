/*
 * A post summary as parsed by Gson, with featured_image_url mapped to a nullable featuredImageUrl.
 * Its DiffUtil callback keys items on id and counts any changed field, categories included, as a
 * content change.
 */
package com.brivera.api.models

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class Post(
    val id: Int,
    val title: String,
    val date: String,
    val link: String,
    @SerializedName("featured_image_url")
    val featuredImageUrl: String?,
    val categories: List<Category>
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Post>() {
            override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
                return oldItem == newItem
            }
        }
    }
}
