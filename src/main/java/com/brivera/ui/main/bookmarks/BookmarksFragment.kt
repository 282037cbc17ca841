/*
 * Shows the bookmarked posts as a paged list: the view model's paging flow is submitted to the
 * adapter, and the adapter's load states drive the state layout, the swipe-refresh spinner and
 * error toasts. A refresh can come from the state layout's button, a swipe, or a change to the
 * bookmark preference. The preference listener lives from onCreate to onDestroy, while the
 * load-state listener lives only as long as each view.
 */
package com.brivera.ui.main.bookmarks

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnolor.codekit.ktx.toast
import com.brivera.R
import com.brivera.data.Bookmarks
import com.brivera.databinding.BookmarksFragmentBinding
import com.brivera.ui.base.adapters.ListLoadStateAdapter
import com.brivera.ui.base.posts.PostsPagingAdapter
import com.brivera.utils.getPagingStateError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BookmarksFragment : Hilt_BookmarksFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
  val bookmarksViewModel: BookmarksViewModel by viewModels()
  /**
   * Created once per fragment instance, so it outlives view recreation and keeps its loaded items.
   */
  private val postsAdapter = PostsPagingAdapter()

  /** Added with each view and removed with it, so the adapter never reaches a destroyed binding. */
  private lateinit var loadStateListener: (CombinedLoadStates) -> Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    PreferenceManager
      .getDefaultSharedPreferences(requireContext())
      .registerOnSharedPreferenceChangeListener(this)
  }

  override fun onCreateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): BookmarksFragmentBinding = BookmarksFragmentBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.rvBookmarks.apply {
      layoutManager = LinearLayoutManager(context)
      // The footer reports append loading and errors, and its retry callback re-runs the failed
      // load.
      adapter = postsAdapter.withLoadStateFooter(ListLoadStateAdapter { postsAdapter.retry() })
    }

    // Only the source refresh state picks the screen. For example, NotLoading with 0 items shows
    // the empty message, and Loading with items already shown keeps the list and spins the swipe
    // indicator.
    loadStateListener = { loadState ->
      binding.swipeRefresh.isRefreshing = false
      when (loadState.source.refresh) {
        is LoadState.NotLoading -> when {
          postsAdapter.itemCount == 0 ->
            binding.stateLayout.showEmpty(R.string.msg_bookmarks_empty, false)

          else -> binding.stateLayout.showContent()
        }

        is LoadState.Loading -> when {
          postsAdapter.itemCount == 0 -> binding.stateLayout.showLoading()

          else -> binding.swipeRefresh.isRefreshing = true
        }

        is LoadState.Error ->
          binding.stateLayout.showError(
            (loadState.source.refresh as LoadState.Error).error.message ?: getString(
              R.string.error_unknown_error
            )
          )
      }

      getPagingStateError(loadState)?.let {
        // Any error found by getPagingStateError is also toasted, on top of what the state layout
        // shows.
        requireContext().toast(it.error.message ?: getString(R.string.error_unknown_error))
      }
    }
    postsAdapter.addLoadStateListener(loadStateListener)

    binding.stateLayout.onButtonClick { postsAdapter.refresh() }

    binding.swipeRefresh.setOnRefreshListener { postsAdapter.refresh() }

    // collectLatest cancels the previous submitData when a newer PagingData arrives, and the view
    // lifecycle scope stops collection when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      bookmarksViewModel.bookmarks.collectLatest {
        postsAdapter.submitData(it)
      }
    }
  }

  override fun onDestroyView() {
    // Removed before super so the listener cannot touch the binding after the view is gone.
    postsAdapter.removeLoadStateListener(loadStateListener)
    super.onDestroyView()
  }

  // Reload the list whenever the stored bookmarks change
  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    // Other preference keys and a null key are ignored.
    if(key == Bookmarks.BOOKMARK_KEY) {
      postsAdapter.refresh()
    }
  }

  /**
   * Pairs with the registration in onCreate so the preferences no longer call back into this
   * fragment.
   */
  override fun onDestroy() {
    PreferenceManager
      .getDefaultSharedPreferences(requireContext())
      .unregisterOnSharedPreferenceChangeListener(this)
    super.onDestroy()
  }
}
