/*
 * Holds one widget's fields, plus a diff callback that matches widgets by id and treats one as
 * changed when any of its fields differs.
 */
package com.brivera.api.models

import androidx.recyclerview.widget.DiffUtil

data class Widget (
    val id: Int,
    val categories: List<Category>,
    val posts: List<Post>,
    val title: String,
    val type: String,
    val html: String
) {
    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Widget>() {
            override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality compares all six fields, including the nested lists, so a change
            // in any post or category counts as changed content.
            override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
                return oldItem == newItem
            }
        }
    }
}
