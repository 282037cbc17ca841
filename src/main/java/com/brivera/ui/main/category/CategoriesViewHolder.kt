/*
 * Binds one Category row, showing its name and opening CategoryActivity for that item when tapped.
 */
package com.brivera.ui.main.category

import com.brivera.api.models.Category
import com.brivera.databinding.CategoryListItemBinding
import com.brivera.ui.base.recyclerview.BaseViewHolder
import com.brivera.ui.category.CategoryActivity

class CategoriesViewHolder(val binding: CategoryListItemBinding) : BaseViewHolder<Category>(binding) {
  override fun bind(item: Category) {
    binding.tvName.text = item.name
    // The listener is set again on each bind, so a recycled row opens its current item.
    itemView.setOnClickListener { CategoryActivity.start(itemView.context, item) }
  }
}
