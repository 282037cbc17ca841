/*
 * Binds paged Post items into PostItemOneHolder rows, using Post.DIFF_CALLBACK to decide which
 * items changed between submissions.
 */
package com.brivera.ui.base.posts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.brivera.api.models.Post
import com.brivera.databinding.PostListItemBinding
import com.brivera.ui.base.adapters.PostItemOneHolder

class PostsPagingAdapter : PagingDataAdapter<Post, PostItemOneHolder>(Post.DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostItemOneHolder {
        val binding = PostListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostItemOneHolder(binding)
    }

    override fun onBindViewHolder(holder: PostItemOneHolder, position: Int) {
        // getItem returns null for a placeholder position, and such a row is left unbound, keeping
        // whatever content it showed before.
        getItem(position)?.let { holder.bind(it) }
    }
}
