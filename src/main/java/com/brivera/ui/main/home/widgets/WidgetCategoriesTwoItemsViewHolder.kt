/*
 * Shows a category's name and opens CategoryActivity for that category when the row is tapped.
 */
package com.brivera.ui.main.home.widgets

import com.brivera.api.models.Category
import com.brivera.databinding.WidgetCategoriesTwoItemBinding
import com.brivera.ui.base.recyclerview.BaseViewHolder
import com.brivera.ui.category.CategoryActivity

/**
 * WidgetCategoriesTwoItemsViewHolder is responsible for binding the widget data to the ui
 */
class WidgetCategoriesTwoItemsViewHolder(private val binding: WidgetCategoriesTwoItemBinding) :
    BaseViewHolder<Category>(binding) {

    override fun bind(item: Category) {
        binding.tvName.text = item.name
        // The listener is set again on each bind, so a recycled row opens the category it
        // currently shows.
        itemView.setOnClickListener {
            CategoryActivity.start(itemView.context, item)
        }
    }
}
