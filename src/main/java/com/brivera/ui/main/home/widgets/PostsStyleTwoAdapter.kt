/*
 * Supplies PostsStyleTwoViewHolder rows for a list of Post items, passing Post.DIFF_CALLBACK to
 * the base list adapter so it can compare submitted lists.
 */
package com.brivera.ui.main.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivera.api.models.Post
import com.brivera.databinding.WidgetPostsTwoItemBinding
import com.brivera.ui.base.recyclerview.BaseListAdapter
import com.brivera.ui.base.recyclerview.BaseViewHolder

/**
 * PostsStyleTwoAdapter is responsible for different style of posts widget
 */
class PostsStyleTwoAdapter : BaseListAdapter<Post, BaseViewHolder<Post>>(Post.DIFF_CALLBACK) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<Post> {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        val binding = WidgetPostsTwoItemBinding.inflate(inflater, parent, false)
        return PostsStyleTwoViewHolder(binding)
    }
}
