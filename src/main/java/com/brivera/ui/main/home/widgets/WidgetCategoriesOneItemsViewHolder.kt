/*
 * Shows a category as a colored oval avatar holding the first letter of its name, beside the full
 * name; tapping the row opens CategoryActivity for that category.
 */
package com.brivera.ui.main.home.widgets

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.brivera.api.models.Category
import com.brivera.databinding.WidgetCategoriesOneItemBinding
import com.brivera.ui.base.recyclerview.BaseViewHolder
import com.brivera.ui.category.CategoryActivity
import com.brivera.utils.getColorsForCategory

/**
 * WidgetCategoriesOneItemsViewHolder is responsible for binding the widget data to the ui
 */
class WidgetCategoriesOneItemsViewHolder(private val binding: WidgetCategoriesOneItemBinding) :
    BaseViewHolder<Category>(binding) {

    override fun bind(item: Category) {
        // Each bind builds a fresh oval filled with the first color resource from
        // getColorsForCategory, resolved through the row's context.
        binding.tvAvatar.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            setColor(ContextCompat.getColor(itemView.context, getColorsForCategory(item)[0]))
        }
        // For example, a name of Sports gives S.
        binding.tvAvatar.text = item.name.substring(0, 1)
        binding.tvName.text = item.name
        itemView.setOnClickListener {
            CategoryActivity.start(itemView.context, item)
        }
    }
}
