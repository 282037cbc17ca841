/*
 * Lists saved searches from the SearchViewModel shared with the host activity, and hands taps to
 * that activity as a Listener. The host must implement Listener, or the cast throws on the first
 * tap.
 */
package com.brivera.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.brivera.databinding.SearchHistoryFragmentBinding
import com.brivera.ui.base.BaseFragment

/**
 * Fragment for the search history.
 */
class SearchHistoryFragment : BaseFragment<SearchHistoryFragmentBinding>() {
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val historyAdapter = HistoryAdapter { suggestion ->
        if (isAdded && activity != null) {
            (activity as Listener).onHistorySelected(suggestion)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchHistoryFragmentBinding {
        return SearchHistoryFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvHistory.apply {
            adapter = historyAdapter
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        searchViewModel.searchHistory.observe(viewLifecycleOwner) { history ->
            historyAdapter.submitList(history)
            // An empty history hides the list entirely instead of showing an empty area.
            binding.rvHistory.visibility = if (history.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Every showHistory change, true or false, scrolls the list back to its first entry.
        searchViewModel.showHistory.observe(viewLifecycleOwner) {
            binding.rvHistory.scrollToPosition(0)
        }
    }

    interface Listener {
        fun onHistorySelected(suggestion: String)
    }
}
