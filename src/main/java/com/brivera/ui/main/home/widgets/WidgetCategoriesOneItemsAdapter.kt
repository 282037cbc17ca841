/*
 * Supplies one WidgetCategoriesOneItemsViewHolder per Category, passing Category.DIFF_CALLBACK to
 * the base list adapter to compare submitted lists; WidgetCategoriesOneViewHolder creates it for
 * its nested list.
 */
package com.brivera.ui.main.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivera.api.models.Category
import com.brivera.databinding.WidgetCategoriesOneItemBinding
import com.brivera.ui.base.recyclerview.BaseListAdapter
import com.brivera.ui.base.recyclerview.BaseViewHolder

/**
 * WidgetCategoriesOneItemsAdapter is responsible for inflating and binding the view to the nested adapter
 */
class WidgetCategoriesOneItemsAdapter : BaseListAdapter<Category, BaseViewHolder<Category>>(Category.DIFF_CALLBACK) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<Category> {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = WidgetCategoriesOneItemBinding.inflate(inflater, parent, false)
        return WidgetCategoriesOneItemsViewHolder(binding)
    }
}
