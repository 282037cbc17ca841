/*
 * Binds a posts widget by setting its title and giving its nested list a new PostsAdapter filled
 * with the widget's posts on every bind.
 */
package com.brivera.ui.main.home.widgets

import com.brivera.api.models.Widget
import com.brivera.databinding.WidgetPostsOneBinding
import com.brivera.ui.base.adapters.PostsAdapter
import com.brivera.ui.main.home.BaseWidgetHolder

/**
 * WidgetPostsOneViewHolder is responsible for binding the view to widget
 */
class WidgetPostsOneViewHolder(private val binding: WidgetPostsOneBinding) : BaseWidgetHolder(binding) {

    override fun bind(item: Widget) {
        title(binding.tvTitle, item.title)
        binding.rvPosts.adapter = PostsAdapter().apply {
            submitList(item.posts)
        }
    }
}
