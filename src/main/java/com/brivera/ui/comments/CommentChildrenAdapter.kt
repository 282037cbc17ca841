/*
 * Adapter for a comment's replies. Each row is a CommentChildrenViewHolder over an inflated
 * CommentItemBinding, and rows are diffed with Comment.DIFF_CALLBACK.
 */
package com.brivera.ui.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivera.api.models.Comment
import com.brivera.databinding.CommentItemBinding
import com.brivera.ui.base.recyclerview.BaseListAdapter

/**
 * The replies under a comment.
 */
class CommentChildrenAdapter : BaseListAdapter<Comment, CommentChildrenViewHolder>(Comment.DIFF_CALLBACK) {
    /**
     * Inflated with the parent but not attached, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CommentChildrenViewHolder = CommentChildrenViewHolder(CommentItemBinding.inflate(inflater, parent, false))
}
