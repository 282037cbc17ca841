/*
 * Shows a widget's title and its posts in a list.
 */
package com.brivera.ui.main.home.widgets

import com.brivera.api.models.Widget
import com.brivera.databinding.WidgetPostsTwoBinding
import com.brivera.ui.main.home.BaseWidgetHolder

class WidgetPostsTwoViewHolder(private val binding: WidgetPostsTwoBinding) :
    BaseWidgetHolder(binding) {

    override fun bind(item: Widget) {
        title(binding.tvTitle, item.title)
        // Each bind sets a new adapter, so a recycled holder keeps no earlier widget's posts.
        binding.rvPosts.adapter = PostsStyleTwoAdapter().also {
            it.submitList(item.posts)
        }
    }

}
