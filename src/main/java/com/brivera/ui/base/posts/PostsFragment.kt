/*
 * Shows a paged list of posts, filtered by an optional search query and category id read from the
 * fragment arguments. The view model is built from those arguments and exposes a cached paging
 * flow, and each new view collects that flow into one adapter that lives as long as the fragment.
 * A load-state listener is added in onViewCreated and removed in onDestroyView. It switches the
 * state layout between loading, empty, content and error, and it ends the swipe-refresh spinner.
 */
package com.brivera.ui.base.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnolor.codekit.ktx.toast
import com.brivera.R
import com.brivera.data.WPApiRepository
import com.brivera.databinding.PostsFragmentBinding
import com.brivera.ui.base.BaseFragment
import com.brivera.ui.base.adapters.ListLoadStateAdapter
import com.brivera.utils.getPagingStateError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment() {
    //region Instance Vars
    companion object {
        private const val ARG_QUERY = "ARG_QUERY"
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"

        /**
         * The category id is stored only when it is non-null, so a missing key later reads back as
         * null. The query is always stored, even when it is null.
         */
        fun newInstance(
            query: String? = null,
            categoryId: Int? = null,
        ) = PostsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_QUERY, query)
                categoryId?.let { putInt(ARG_CATEGORY_ID, it) }
            }
        }
    }

    @Inject
    lateinit var wpApiRepository: WPApiRepository

    /**
     * This lambda runs lazily on the first access in onViewCreated, when wpApiRepository has
     * already been injected. requireArguments throws if the fragment was created without
     * arguments.
     */
    private val postsViewModel: PostsViewModel by viewModels {
        val query = requireArguments().getString(ARG_QUERY, null)
        // -10 marks a missing category id
        val categoryId = requireArguments().getInt(ARG_CATEGORY_ID, -10).takeIf { it != -10 }

        return@viewModels PostsViewModelFactory(wpApiRepository, query, categoryId)
    }

    /**
     * The adapter is a field rather than part of the view, so the data it has loaded survives when
     * the view is destroyed and recreated.
     */
    val postsAdapter = PostsPagingAdapter()

    /** Added with each view and removed with it, so the adapter never reaches a destroyed binding. */
    private lateinit var loadStateListener: (CombinedLoadStates) -> Unit
    //endregion

    //region Life Cycle
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): PostsFragmentBinding {
        return PostsFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Recycler View
        binding.rvPosts.apply {
            layoutManager = LinearLayoutManager(context)

            // The footer's retry button calls postsAdapter.retry, which retries failed loads
            // without discarding the items already loaded.
            adapter = postsAdapter.withLoadStateFooter(
                footer = ListLoadStateAdapter { postsAdapter.retry() }
            )
        }

        // The spinner is cleared on every load-state change, so any later refresh progress is
        // shown only through stateLayout.showLoading.
        loadStateListener = { loadState ->
            binding.swipeRefresh.isRefreshing = false

            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    // The empty message appears only after a refresh has finished with no items,
                    // for example a query that matches no posts.
                    if (postsAdapter.itemCount == 0) binding.stateLayout.showEmpty(R.string.msg_no_posts_found)
                    else binding.stateLayout.showContent()
                }

                is LoadState.Loading -> {
                    binding.stateLayout.showLoading()
                }

                is LoadState.Error -> {
                    // The error's message is shown if it has one; otherwise the generic
                    // unknown-error string is used.
                    binding.stateLayout.showError((loadState.source.refresh as LoadState.Error).error.message ?: getString(R.string.error_unknown_error))
                }
            }

            getPagingStateError(loadState)?.let { errorState ->
                requireContext().toast(errorState.error.message ?: getString(R.string.error_unknown_error))
            }
        }
        postsAdapter.addLoadStateListener(loadStateListener)

        binding.stateLayout.onButtonClick { postsAdapter.refresh() }

        binding.swipeRefresh.setOnRefreshListener {
            postsAdapter.refresh()
        }
        //endregion

        //region Posts View Model
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            postsViewModel.posts.collectLatest {
                postsAdapter.submitData(it)
            }
        }
        //endregion

    }

    override fun onDestroyView() {
        // The listener is removed before super so the adapter stops touching the binding of a view
        // that is being torn down.
        postsAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }
    //endregion
}
