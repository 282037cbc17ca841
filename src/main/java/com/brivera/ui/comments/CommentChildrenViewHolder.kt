/*
 * Binds one comment row by copying the Comment's author flag, avatar, name, date and content
 * straight onto their views.
 */
package com.brivera.ui.comments

import android.view.View
import com.brivera.api.models.Comment
import com.brivera.databinding.CommentItemBinding
import com.brivera.loadImage
import com.brivera.ui.base.recyclerview.BaseViewHolder

class CommentChildrenViewHolder(
    private val binding: CommentItemBinding
) : BaseViewHolder<Comment>(binding) {

    override fun bind(item: Comment) {
        // GONE rather than INVISIBLE, so rows for comments not by the post author leave no gap
        // where the badge would be.
        binding.tvIsAuthor.visibility = if(item.isPostAuthor) View.VISIBLE else View.GONE
        binding.ivAvatar.loadImage(item.avatar)
        binding.tvName.text = item.name
        binding.tvDate.text = item.date
        binding.tvContent.text = item.content
    }
}
