/*
 * Shared row behaviour for post lists. bind installs the open-article click, and subclasses call
 * onPopupButtonClicked from their own menu button with the bound post.
 */
package com.brivera.ui.base.adapters

import android.view.View
import android.widget.PopupMenu
import androidx.viewbinding.ViewBinding
import com.brivera.R
import com.brivera.api.models.Post
import com.brivera.data.Bookmarks
import com.brivera.ui.article.ArticleActivity
import com.brivera.ui.base.recyclerview.BaseViewHolder
import com.brivera.utils.shareArticle

/**
 * A tap on the row opens the article; the menu button's popup bookmarks the post, removes its
 * bookmark, or shares it.
 */
abstract class BasePostItemViewHolder(binding: ViewBinding) : BaseViewHolder<Post>(binding) {

    override fun bind(item: Post) {
        // Subclasses must call super.bind to get the row click. The listener captures this item,
        // so rebinding a recycled row replaces it.
        itemView.setOnClickListener { ArticleActivity.start(itemView.context, item.id) }
    }

    fun onPopupButtonClicked(view: View, post: Post) {
        // Read once when the popup opens, so exactly one of the two bookmark items is visible,
        // matching the state at that moment.
        val bookmarked = Bookmarks.isBookmarked(post.id)
        PopupMenu(view.context, view).apply {
            inflate(R.menu.post_popup)
            menu.findItem(R.id.action_bookmark).isVisible = !bookmarked
            menu.findItem(R.id.action_remove_bookmark).isVisible = bookmarked
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_bookmark -> Bookmarks.add(post.id)
                    R.id.action_remove_bookmark -> Bookmarks.remove(post.id)
                    R.id.action_share -> shareArticle(view.context, post.title, post.link)
                }
                // Returns true for any item, marking every click as handled.
                true
            }
            show()
        }
    }
}
