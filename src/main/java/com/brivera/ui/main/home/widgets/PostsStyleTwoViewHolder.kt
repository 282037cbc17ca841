package com.brivera.ui.main.home.widgets

import android.view.View
import com.brivera.api.models.Post
import com.brivera.databinding.WidgetPostsTwoItemBinding
import com.brivera.loadImage
import com.brivera.ui.base.adapters.BasePostItemViewHolder

/**
 * Holds data for PostsStyleTwoAdapter
 */
class PostsStyleTwoViewHolder(val binding: WidgetPostsTwoItemBinding) : BasePostItemViewHolder(binding) {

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
        // This reads the first category, so it assumes every post has at least one category; an
        // empty list throws.
        binding.tvCategory.text = item.categories[0].name
        binding.btnMenu.setOnClickListener {
            onPopupButtonClicked(it, item)
        }
    }
}
