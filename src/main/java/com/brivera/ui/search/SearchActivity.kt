/*
 * Hosts a search view, a history fragment container and a results container, driven by two
 * LiveData values in SearchViewModel. showHistory toggles the history container. searchQuery
 * toggles the results container and puts in a fresh PostsFragment for each non-empty query.
 * Queries come from submitting the search view, from ACTION_SEARCH intents, or from a history pick
 * through SearchHistoryFragment.Listener. Focusing the search view shows the history, and back
 * hides it again when results already exist.
 */
package com.brivera.ui.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import com.brivera.R
import com.brivera.data.SearchHistoryProvider
import com.brivera.databinding.SearchActivityBinding
import com.brivera.ui.base.BaseActivity
import com.brivera.ui.base.posts.PostsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), SearchHistoryFragment.Listener {
    internal val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding(SearchActivityBinding.inflate(layoutInflater))
        setToolbar(binding.toolbar)
        viewModel.showHistory.observe(this) { isShowing ->
            binding.historyFragmentContainer.visibility =
                if (isShowing) View.VISIBLE else View.GONE
        }
        viewModel.searchQuery.observe(this) { query ->
            binding.resultsContainer.visibility =
                if (query.isEmpty()) View.GONE else View.VISIBLE
            // An empty query only hides the results container. Whatever PostsFragment is already
            // there is not replaced.
            if (query.isNotEmpty()) {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.results_container, PostsFragment.newInstance(query))
                    commit()
                }
            }
        }
        // setupSearch must run before handleIntent. The intent path submits through the listener
        // installed there, so swapping the order would let the first intent query skip saving and
        // display.
        setupSearch(binding.searchView)
        handleIntent(intent)
        binding.searchView.requestFocus()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            if (query?.isNotEmpty() == true) {
                // Passing true as the submit flag routes the query through onQueryTextSubmit. An
                // intent query is then saved and shown just like a typed one.
                binding.searchView.setQuery(query, true)
            }
        }
    }

    private fun setupSearch(searchView: SearchView) {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query?.isNotEmpty() == true) {
                    SearchHistoryProvider.save(searchView.context, query)
                    binding.searchView.clearFocus()
                    viewModel.showHistory.value = false
                    viewModel.searchQuery.value = query
                }
                // True is returned even for empty or null text. This marks the submit as handled,
                // so SearchView does not run its default action of sending its own search intent.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })
        // Losing focus does nothing here. The history is hidden only by a submit, a history pick
        // or back.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.showHistory.value = true
            }
        }
    }

    override fun onBackPressed() {
        // Example: history is open over results for "cats" and the field now reads "ca". Back
        // hides the history and puts "cats" back in the field without resubmitting it. With no
        // query yet, back behaves as usual.
        if (viewModel.showHistory.value == true && !viewModel.searchQuery.value.isNullOrEmpty()) {
            viewModel.showHistory.value = false
            if (binding.searchView.query != viewModel.searchQuery.value) {
                binding.searchView.setQuery(viewModel.searchQuery.value, false)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onHistorySelected(suggestion: String) {
        // Submit is false, so a picked suggestion does not pass through onQueryTextSubmit and is
        // not saved again.
        binding.searchView.setQuery(suggestion, false)
        binding.searchView.clearFocus()
        viewModel.searchQuery.value = suggestion
        viewModel.showHistory.value = false
    }
}
