/*
 * Shows the home screen's widget list and follows the home request state held by HomeViewModel.
 * Pull-to-refresh and the state layout's button both restart loading. A single observer on
 * homeResponse switches the screen between loading, content and error. On success it keeps only
 * supported widget types, submits them to WidgetsAdapter and publishes the drawer pages to the
 * activity-scoped MainViewModel.
 */
package com.brivera.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivera.Constants
import com.brivera.api.Status
import com.brivera.databinding.HomeFragmentBinding
import com.brivera.enforceSingleScrollDirection
import com.brivera.showError
import com.brivera.ui.main.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment() {

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Scoped to the activity, so the drawer pages written here reach anything else in the activity
     * that observes this view model.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val widgetsAdapter = WidgetsAdapter()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView
        binding.rvWidgets.apply {
            adapter = widgetsAdapter
            enforceSingleScrollDirection()
            layoutManager = LinearLayoutManager(context)
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadWidgets()
        }

        binding.stateLayout.onButtonClick {
            viewModel.loadWidgets()
        }

        viewModel.homeResponse.observe(viewLifecycleOwner){
            // Cleared on every state, including LOADING, so after a swipe the state layout's
            // loading view replaces the pull spinner.
            binding.swipeRefresh.isRefreshing = false
            when(it.status){
                Status.SUCCESS -> {
                    binding.stateLayout.showContent()

                    // Filter out widgets we don't support
                    val widgets = it.data!!.widgets.filter { w ->
                        Constants.SUPPORTED_WIDGETS.contains(w.type)
                    }

                    // Filtering first matters because the adapter gives unknown types the code -1
                    // and throws when it tries to create their rows.
                    widgetsAdapter.submitList(widgets)
                    mainViewModel.drawerPages.value = it.data.drawerPages
                }
                Status.LOADING -> {
                    binding.stateLayout.showLoading()
                }
                Status.ERROR -> {
                    binding.stateLayout.showError(it.apiError!!)
                }
            }
        }
    }
}
