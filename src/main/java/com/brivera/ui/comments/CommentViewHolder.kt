/*
 * Binds one comment into its row: the author badge, avatar, name, date and text, plus a nested
 * list of its child comments. The reply button passes the comment's id to the supplied callback.
 */
package com.brivera.ui.comments

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivera.loadImage
import com.brivera.api.models.Comment
import com.brivera.databinding.CommentParentItemBinding
import com.brivera.ui.base.recyclerview.BaseViewHolder

class CommentViewHolder(
    val binding: CommentParentItemBinding,
    val reply: (Int) -> Unit
) : BaseViewHolder<Comment>(binding) {
    override fun bind(item: Comment) {
        with(binding) {
            commentBody.tvIsAuthor.isVisible = item.isPostAuthor
            commentBody.ivAvatar.loadImage(item.avatar)
            commentBody.tvName.text = item.name
            commentBody.tvDate.text = item.date
            commentBody.tvContent.text = item.content

            // Handle children
            val comments = item.children
            rvChildren.isVisible = !comments.isNullOrEmpty()
            if (!comments.isNullOrEmpty()) {
                // Every bind sets a new layout manager and adapter, because a recycled holder may
                // still hold another comment's children. When there are no children, the list is
                // only hidden.
                rvChildren.layoutManager = LinearLayoutManager(rvChildren.context)
                val adapter = CommentChildrenAdapter()
                adapter.submitList(item.children)
                rvChildren.adapter = adapter
            }

            btnReply.setOnClickListener { reply(item.id) }
        }
    }
}
