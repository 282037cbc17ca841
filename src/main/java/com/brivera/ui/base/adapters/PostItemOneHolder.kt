/*
 * Fills a post row with the featured image, title, date, first category name and the popup menu
 * button.
 */
package com.brivera.ui.base.adapters

import android.view.View
import com.brivera.api.models.Post
import com.brivera.databinding.PostListItemBinding
import com.brivera.loadImage

class PostItemOneHolder(private val binding: PostListItemBinding) : BasePostItemViewHolder(binding) {

    override fun bind(item: Post) {
        super.bind(item)
        // GONE collapses the image space for posts without an image.
        binding.ivFeatured.visibility = if (item.featuredImageUrl != null) View.VISIBLE else View.GONE
        item.featuredImageUrl?.let { binding.ivFeatured.loadImage(it) }
        binding.tvTitle.text = item.title
        binding.tvDate.text = item.date
        // An empty category list leaves the text null.
        binding.tvCategory.text = item.categories.firstOrNull()?.name
        binding.btnMenu.setOnClickListener { onPopupButtonClicked(it, item) }
    }
}
