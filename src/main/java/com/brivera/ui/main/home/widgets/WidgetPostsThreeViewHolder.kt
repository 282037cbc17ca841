/*
 * Binds a posts widget in the third style: it sets the title and fills the nested list with a new
 * PostsStyleThreeAdapter holding the widget's posts on every bind.
 */
package com.brivera.ui.main.home.widgets

import com.brivera.R
import com.brivera.addMarginItemDecoration
import com.brivera.api.models.Widget
import com.brivera.databinding.WidgetPostsThreeBinding
import com.brivera.removeAllItemDecorations
import com.brivera.ui.main.home.BaseWidgetHolder

/**
 * WidgetPostsThreeViewHolder is responsible for binding the view to widget
 */
class WidgetPostsThreeViewHolder(private val binding: WidgetPostsThreeBinding) : BaseWidgetHolder(binding) {
    init {
        with(binding.rvPosts) {
            // Clearing first leaves only the margin decoration sized by widget_post_three_padding.
            removeAllItemDecorations()
            addMarginItemDecoration(R.dimen.widget_post_three_padding)
        }
    }

    override fun bind(item: Widget) {
        title(binding.tvTitle, item.title)
        binding.rvPosts.adapter = PostsStyleThreeAdapter().apply {
            submitList(item.posts)
        }
    }
}
