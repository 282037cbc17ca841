/*
 * Shows the category list and drives it from the LiveData in CategoriesViewModel. Each ApiResource
 * it emits switches the state layout between loading, content and error, and successful data goes
 * to CategoriesListAdapter. Pull-to-refresh and the state layout's button both call
 * loadCategories, and the result comes back through the same observer.
 */
package com.brivera.ui.main.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnolor.codekit.ktx.toast
import com.brivera.api.Status
import com.brivera.databinding.CategoriesFragmentBinding
import com.brivera.showError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment() {
  private val viewModel: CategoriesViewModel by viewModels()
  private val categoriesListAdapter = CategoriesListAdapter()

  override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): CategoriesFragmentBinding =
    CategoriesFragmentBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding.rvCategories) {
      adapter = categoriesListAdapter
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    binding.swipeRefresh.setOnRefreshListener { viewModel.loadCategories() }

    binding.stateLayout.onButtonClick { viewModel.loadCategories() }

    // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
    // gets the latest stored result at once.
    viewModel.categories.observe(viewLifecycleOwner) { res ->
      binding.swipeRefresh.isRefreshing = false
      when (res.status) {
        Status.SUCCESS -> {
          binding.stateLayout.showContent()
          categoriesListAdapter.submitList(res.data)
        }
        Status.LOADING -> binding.stateLayout.showLoading()
        Status.ERROR -> {
          // ERROR results are expected to carry apiError, and the !! throws if it is null.
          binding.stateLayout.showError(res.apiError!!)
          requireContext().toast(res.apiError!!.message)
        }
      }
    }
  }
}
