/*
 * A category id and name, with a DiffUtil callback that treats two categories as one item when
 * their ids match and as unchanged when all fields match.
 */
package com.brivera.api.models

import androidx.recyclerview.widget.DiffUtil

data class Category(
    val id: Int,
    val name: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }
}
