/*
 * Feeds Category items into a RecyclerView. ListAdapter diffs each submitted list with
 * Category.DIFF_CALLBACK, and each row is bound by a CategoriesViewHolder inflated from
 * CategoryListItemBinding.
 */
package com.brivera.ui.main.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brivera.api.models.Category
import com.brivera.databinding.CategoryListItemBinding

class CategoriesListAdapter : ListAdapter<Category, CategoriesViewHolder>(Category.DIFF_CALLBACK) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder =
    CategoriesViewHolder(CategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) = holder.bind(getItem(position))
}
