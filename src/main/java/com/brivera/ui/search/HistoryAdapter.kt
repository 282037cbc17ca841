/*
 * Shows each search history string as a row and reports taps through the callback passed in.
 * DiffUtil treats two entries as the same item, with the same content, only when their strings are
 * equal. Row views come from the SearchHistoryItemBinding layout and are filled in by
 * HistoryViewHolder.
 */
package com.brivera.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brivera.databinding.SearchHistoryItemBinding
import com.brivera.ui.base.recyclerview.BaseListAdapter

/**
 * Recycler view adapter for the search history.
 */
class HistoryAdapter(private val callback: (String) -> Unit) :
    BaseListAdapter<String, HistoryViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HistoryViewHolder {
        return HistoryViewHolder(SearchHistoryItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The tapped item is looked up by bindingAdapterPosition when the click happens, not by
        // the position captured at bind time. This keeps the callback pointed at the right string
        // after rows move.
        holder.itemView.setOnClickListener { callback(getItem(holder.bindingAdapterPosition)) }
    }
}
