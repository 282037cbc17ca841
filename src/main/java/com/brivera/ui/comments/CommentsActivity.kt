/*
 * Shows a paged list of comments for one post; launch passes the post id, title and open flag as
 * intent extras. The post id goes to the view-model factory, and the view model's comments flow is
 * collected into the paging adapter. The adapter's load states switch the state layout between
 * loading, empty, content and error. New comments and replies both go through one sheet gate,
 * which checks the open flag and then the signed-in Firebase user.
 */
package com.brivera.ui.comments

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.calnolor.codekit.ktx.launchActivity
import com.calnolor.codekit.ktx.toast
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.brivera.R
import com.brivera.data.WPApiRepository
import com.brivera.databinding.CommentsActivityBinding
import com.brivera.ui.auth.SignInSheet
import com.brivera.ui.base.adapters.ListLoadStateAdapter
import com.brivera.utils.getPagingStateError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {

    companion object {
        private const val EXTRA_POST_ID = "POST_ID"

        private const val EXTRA_POST_TITLE = "POST_TITLE"

        private const val EXTRA_POST_COMMENTS_OPEN = "POST_COMMENTS_OPEN"

        fun launch(context: Context, postId: Int, postTitle: String, commentsOpen: Boolean){
            context.launchActivity<CommentsActivity> {
                putExtra(EXTRA_POST_ID, postId)
                putExtra(EXTRA_POST_TITLE, postTitle)
                putExtra(EXTRA_POST_COMMENTS_OPEN, commentsOpen)
            }
        }
    }

    @Inject
    lateinit var wpApiRepository: WPApiRepository

    /**
     * Defaults to true, so a launch without the extra allows commenting.
     */
    private var commentsOpen: Boolean = true

    /**
     * The factory runs on first access, which happens in onCreate after super.onCreate has
     * injected wpApiRepository. A missing post id becomes -1.
     */
    private val commentsViewModel: CommentsViewModel by viewModels {  CommentViewModelFactory(wpApiRepository, intent.getIntExtra(EXTRA_POST_ID, -1)) }

    /**
     * A row's reply click passes that comment's id, which becomes the parent id of the new
     * comment.
     */
    internal val commentsPagingAdapter = CommentsPagingAdapter { showCommentSheet(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommentsActivityBinding.inflate(layoutInflater)
        setViewBinding(binding)

        setToolbar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)

        commentsOpen = intent.getBooleanExtra(EXTRA_POST_COMMENTS_OPEN, commentsOpen)

        binding.rvComments.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The footer shows the append load state, and its retry re-runs the failed page load.
            adapter =
                commentsPagingAdapter.withLoadStateFooter(ListLoadStateAdapter { commentsPagingAdapter.retry() })
        }

        // Only the source refresh state picks the screen. A refresh that ends with zero items
        // shows the empty message; one with items shows the content.
        commentsPagingAdapter.addLoadStateListener { state ->
            when (state.source.refresh) {
                is LoadState.NotLoading -> {
                    if (commentsPagingAdapter.itemCount == 0)
                        binding.stateLayout.showEmpty(R.string.msg_comments_empty, false)
                    else binding.stateLayout.showContent()
                }
                is LoadState.Loading -> {
                    binding.stateLayout.showLoading()
                }
                is LoadState.Error -> {
                    binding.stateLayout.showError(
                        (state.source.refresh as LoadState.Error).error.message ?: getString(
                            R.string.error_unknown_error
                        )
                    )
                }
            }
            // Any error that getPagingStateError finds in the state is also toasted, with a
            // fallback text when it has no message.
            getPagingStateError(state)?.let { toast(it.error.message ?: getString(R.string.error_unknown_error)) }
        }

        binding.stateLayout.onButtonClick { commentsPagingAdapter.refresh() }

        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, because the listener above shows loading
            // through the state layout instead.
            binding.swipeRefresh.isRefreshing = false
            commentsPagingAdapter.refresh()
        }

        lifecycleScope.launchWhenCreated {
            // collectLatest drops an older PagingData submission when a newer one arrives.
            commentsViewModel.comments.collectLatest { commentsPagingAdapter.submitData(it) }
        }

        binding.fabComment.setOnClickListener {
            showCommentSheet()
        }
    }

    /**
     * The floating button uses the default parent id 0 for a top-level comment, while rows pass a
     * comment id. Order matters: a signed-out user on a closed post sees only the closed message,
     * never the sign-in sheet.
     */
    private fun showCommentSheet(parentId: Int = 0){
        if(!commentsOpen) {
            toast(R.string.msg_comments_closed)
            return
        }

        if(Firebase.auth.currentUser == null) {
            SignInSheet().show(supportFragmentManager, null)
            return
        }

        CommentSheet.newInstance(commentsViewModel.postId, parentId)
            .show(supportFragmentManager, null)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the named exit animations replace the default transition.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

}
