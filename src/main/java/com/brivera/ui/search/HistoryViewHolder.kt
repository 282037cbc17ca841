/*
 * Shows one saved search string by writing it into the item layout's tvHistory text view.
 */
package com.brivera.ui.search

import com.brivera.databinding.SearchHistoryItemBinding
import com.brivera.ui.base.recyclerview.BaseViewHolder

/**
 * Displays a single search history item.
 */
class HistoryViewHolder(val binding: SearchHistoryItemBinding)
    : BaseViewHolder<String>(binding) {
    override fun bind(item: String) {
        binding.tvHistory.text = item
    }
}
