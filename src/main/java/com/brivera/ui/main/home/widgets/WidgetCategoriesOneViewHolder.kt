/*
 * Binds a categories widget by setting its title and giving the nested list a fresh
 * WidgetCategoriesOneItemsAdapter that holds the widget's categories on every bind.
 */
package com.brivera.ui.main.home.widgets

import com.brivera.R
import com.brivera.addMarginItemDecoration
import com.brivera.api.models.Widget
import com.brivera.databinding.WidgetCategoriesOneBinding
import com.brivera.removeAllItemDecorations
import com.brivera.ui.main.home.BaseWidgetHolder

/**
 * WidgetCategoriesOneViewHolder is responsible for binding the view to widget
 */
class WidgetCategoriesOneViewHolder(private val binding: WidgetCategoriesOneBinding) : BaseWidgetHolder(binding) {
    init {
        with(binding.rvCategories) {
            // Clearing first leaves exactly one margin decoration on the list, so the spacing
            // never stacks.
            removeAllItemDecorations()
            addMarginItemDecoration(R.dimen.widget_categories_one_item_space_between)
        }
    }

    override fun bind(item: Widget) {
        title(binding.tvTitle, item.title)
        binding.rvCategories.adapter = WidgetCategoriesOneItemsAdapter().apply {
            submitList(item.categories)
        }
    }
}
