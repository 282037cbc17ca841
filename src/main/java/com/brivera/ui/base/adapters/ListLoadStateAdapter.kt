/*
 * LoadStateAdapter decides when the footer row exists. This class only creates and fills the row,
 * and calls the retry lambda given by its owner.
 */
package com.brivera.ui.base.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivera.databinding.LoadingListItemBinding

/**
 * The paging footer: a progress bar while loading, the message and Retry on error.
 */
class ListLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<ListLoadStateAdapter.ViewHolder>() {

    class ViewHolder(val binding: LoadingListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = LoadingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Set once at creation, since retry does not depend on the bound state.
         */
        binding.btnRetry.setOnClickListener { retry() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        with(holder.binding) {
            // NotLoading hides all three views.
            progressBar.isVisible = loadState is LoadState.Loading
            tvMessage.isVisible = loadState is LoadState.Error
            btnRetry.isVisible = loadState is LoadState.Error
            // Null for non-error states, which clears any text left from an earlier error.
            tvMessage.text = (loadState as? LoadState.Error)?.error?.message
        }
    }
}
