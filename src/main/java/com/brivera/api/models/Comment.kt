/*
 * A comment as parsed by Gson, where is_post_author maps to isPostAuthor and children holds nested
 * comments or null. Its DiffUtil callback matches items by id and compares contents with
 * data-class equality, which includes the children list.
 */
package com.brivera.api.models

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class Comment(
    val id: Int,
    val name: String,
    val avatar: String?,
    val date: String,
    val content: String,
    @SerializedName("is_post_author")
    val isPostAuthor: Boolean,
    val children: List<Comment>?
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Comment>() {
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
