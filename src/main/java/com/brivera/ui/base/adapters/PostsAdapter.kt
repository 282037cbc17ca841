/*
 * List adapter for posts. Each row is a PostItemOneHolder over an inflated PostListItemBinding,
 * and Post.DIFF_CALLBACK decides which rows change when a new list is submitted.
 */
package com.brivera.ui.base.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivera.api.models.Post
import com.brivera.databinding.PostListItemBinding
import com.brivera.ui.base.recyclerview.BaseListAdapter

class PostsAdapter : BaseListAdapter<Post, PostItemOneHolder>(Post.DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PostItemOneHolder = PostItemOneHolder(PostListItemBinding.inflate(inflater, parent, false))
}
