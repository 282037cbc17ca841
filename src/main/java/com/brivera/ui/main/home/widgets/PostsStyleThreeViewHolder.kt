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
        // A post without a featured image hides the image view, so a recycled row shows no earlier
        // post's image.
        if (featuredImage != null) {
            binding.ivFeatured.loadImage(featuredImage)
            binding.ivFeatured.visibility = View.VISIBLE
        } else binding.ivFeatured.visibility = View.GONE
        binding.tvTitle.text = item.title
        binding.tvDate.text = item.date
        // Only the first category is shown, so a post with an empty category list throws here.
        binding.tvCategory.text = item.categories[0].name
        binding.btnMenu.setOnClickListener {
            onPopupButtonClicked(it, item)
        }
    }
}
