/*
 * Shows one article, chosen by the post ID passed to start. onCreate wires the web view,
 * related-posts list and ads, then fetchPost asks WPApiRepository for the full post and show fills
 * the views. The loaded post is kept in a field that the menu reads, so its items appear and act
 * only after a successful load. Back first leaves a full-screen web video, if one is showing,
 * before closing.
 */
package com.brivera.ui.article

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calnolor.codekit.ktx.launchActivity
import com.brivera.R
import com.brivera.api.Status
import com.brivera.api.models.FullPost
import com.brivera.data.Bookmarks
import com.brivera.data.WPApiRepository
import com.brivera.databinding.ArticleActivityBinding
import com.brivera.load
import com.brivera.loadImage
import com.brivera.showError
import com.brivera.ui.base.adapters.PostsAdapter
import com.brivera.ui.base.web.CustomWebChromeClient
import com.brivera.ui.base.web.CustomWebViewClient
import com.brivera.ui.comments.CommentsActivity
import com.brivera.utils.setUpWebView
import com.brivera.utils.shareArticle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArticleActivity : Hilt_ArticleActivity() {

    companion object {
        private const val EXTRA_POST_ID = "POST_ID"

        /**
         * The ID travels as an Int extra, which fetchPost reads back with getIntExtra.
         */
        fun start(context: Context, postId: Int) {
            context.launchActivity<ArticleActivity> { putExtra(EXTRA_POST_ID, postId) }
        }
    }

    @Inject
    lateinit var wpApiRepository: WPApiRepository

    /**
     * Kept in a field because onBackPressed asks it whether a video is full screen.
     */
    private val customWebChromeClient = CustomWebChromeClient(this)
    private val relatedPostsAdapter = PostsAdapter()
    /**
     * Null until the first successful load; the menu methods read it to decide what to show and
     * act on.
     */
    private var post: FullPost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding(ArticleActivityBinding.inflate(layoutInflater))
        setToolbar(binding.toolbar)

        setUpWebView(binding.webContent)
        binding.webContent.webViewClient = CustomWebViewClient()
        binding.webContent.webChromeClient = customWebChromeClient
        binding.rvRelatedPosts.adapter = relatedPostsAdapter
        binding.adView1.load()
        binding.adView2.load()

        binding.swipeRefresh.setOnRefreshListener { fetchPost() }
        binding.stateLayout.onButtonClick { fetchPost() }
        fetchPost()
    }

    private fun fetchPost() {
        // The loading state is shown before the request, and the swipe indicator is cleared when
        // the result arrives, success or not.
        binding.stateLayout.showLoading()
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val resource = wpApiRepository.getFullPost(intent.getIntExtra(EXTRA_POST_ID, -1))
            binding.swipeRefresh.isRefreshing = false
            // On success data must be non-null, and otherwise apiError must be; either one being
            // null throws.
            if (resource.status == Status.SUCCESS) show(resource.data!!)
            else binding.stateLayout.showError(resource.apiError!!)
        }
    }

    private fun show(post: FullPost) {
        this.post = post
        binding.stateLayout.showContent()
        binding.tvTitle.text = post.title
        // All category names are joined with the default separator, e.g. News and Tech give "News,
        // Tech".
        binding.tvCategory.text = post.categories.joinToString { it.name }
        binding.tvDate.text = post.date
        binding.tvAuthorName.text = post.authorName
        binding.tvAuthorDate.text = post.date
        binding.ivAuthorAvatar.loadImage(post.authorAvatar)
        binding.ivFeatured.isVisible = post.featuredImageUrl != null
        binding.ivFeatured.loadImage(post.featuredImageUrl)
        // Using the post link as base URL lets relative links and images in the HTML resolve
        // against the article's address.
        binding.webContent.loadDataWithBaseURL(post.link, post.content, "text/html", "UTF-8", null)
        binding.relatedPostsContainer.isVisible = post.relatedPosts.isNotEmpty()
        relatedPostsAdapter.submitList(post.relatedPosts)
        // Makes onPrepareOptionsMenu run again now that post is set.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.article_activity, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Copied to a local so the smart cast holds across the checks below.
        val post = post
        menu.setGroupVisible(0, post != null)
        if (post != null) {
            menu.findItem(R.id.action_bookmark).setTitle(
                if (Bookmarks.isBookmarked(post.id)) R.string.action_remove_bookmark else R.string.action_bookmark
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Until a post loads, every item falls through to the default handling.
        val post = post ?: return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_bookmark -> {
                if (Bookmarks.isBookmarked(post.id)) Bookmarks.remove(post.id) else Bookmarks.add(post.id)
                // Refreshes the menu so the item title flips between bookmark and remove.
                invalidateOptionsMenu()
            }
            R.id.action_share -> shareArticle(this, post.title, post.link)
            R.id.action_comments -> CommentsActivity.launch(this, post.id, post.title, post.commentsOpen)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        if (customWebChromeClient.isFullScreen) customWebChromeClient.exitFullScreen()
        else super.onBackPressed()
    }
}
