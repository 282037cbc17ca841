package com.brivera.ui.main.home.widgets

import android.view.View
import com.brivera.api.models.Post
import com.brivera.databinding.WidgetPostsThreeItemBinding
import com.brivera.loadImage
import com.brivera.ui.base.adapters.BasePostItemViewHolder

/**
 * Holds data for PostsStyleThreeAdapter
 */
class PostsStyleThreeViewHolder(val binding: WidgetPostsThreeItemBinding) : BasePostItemViewHolder(binding) {

    /**
     * The base bind runs first so this holder's own field values are set after it.
     */
    override fun bind(item: Post) {
        super.bind(item)
        val featuredImage = item.featuredImageUrl
        // When the post has no featured image, this leaves the image view's visibility and content
        // as they were, and a recycled holder may still show them.
        if (featuredImage != null) {
            binding.ivFeatured.loadImage(featuredImage)
            binding.ivFeatured.visibility = View.VISIBLE
        }
        binding.tvTitle.text = item.title
        binding.tvDate.text = item.date
        // Only the first category is shown, so a post with an empty category list throws here.
        binding.tvCategory.text = item.categories[0].name
        binding.btnMenu.setOnClickListener {
            onPopupButtonClicked(it, item)
        }
    }
}
