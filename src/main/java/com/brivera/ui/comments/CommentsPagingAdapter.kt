/*
 * Binds a paged list of comments to recycler rows, inflating one parent-comment layout per row and
 * giving every holder the same reply callback; the Comment diff callback decides which rows
 * change.
 */
package com.brivera.ui.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.brivera.api.models.Comment
import com.brivera.databinding.CommentParentItemBinding

class CommentsPagingAdapter(private val reply: (Int) -> Unit) :
    PagingDataAdapter<Comment, CommentViewHolder>(Comment.DIFF_CALLBACK) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding =
            CommentParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding, reply)
    }
    
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // A null item here is a placeholder for a page not yet loaded, and that row is left
        // unbound.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }
}
