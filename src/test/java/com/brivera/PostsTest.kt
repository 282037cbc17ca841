/*
 * Exercises post lists and the article screen against the test API server. It covers a category's
 * post row and its popup menu, the article's content, toolbar actions and pull to refresh, and the
 * cases of no related posts and an unknown post. Each test launches an activity and idles the main
 * looper through waitUntil until the StateLayout reports CONTENT or ERROR. It then checks views,
 * Bookmarks and started intents. Expected titles, ids and texts are what the test server returns
 * for these ids, so they must change together with its data.
 */
package com.brivera

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivera.data.Bookmarks
import com.brivera.databinding.ArticleActivityBinding
import com.brivera.ui.article.ArticleActivity
import com.brivera.ui.base.posts.PostsFragment
import com.brivera.ui.category.CategoryActivity
import com.brivera.ui.comments.CommentsActivity
import com.calnolor.statelayout.State
import com.calnolor.statelayout.StateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class PostsTest {
    /**
     * Read on each use rather than stored, since Robolectric gives each test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * ArticleActivity reads the post to show from the POST_ID extra.
     */
    private fun article(id: Int) = Intent(app, ArticleActivity::class.java).putExtra("POST_ID", id)

    @Test
    fun postRowOpensArticleAndItsMenuBookmarksAndShares() {
        // CategoryActivity takes the category from these two extras and hosts a single
        // PostsFragment, found below.
        val intent = Intent(app, CategoryActivity::class.java).putExtra("CATEGORY_ID", 2).putExtra("CATEGORY_NAME", "Science")
        val activity = launch(CategoryActivity::class.java, intent).get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PostsFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_posts)!!
        // Both conditions are needed: rows must be laid out and the StateLayout must have switched
        // to CONTENT before a holder at position 0 can be read.
        waitUntil { list.childCount > 0 && (fragment.requireView() as StateLayout).state == State.CONTENT }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView

        // The first row is post 12 in the test server's data for this category, and a tap starts
        // ArticleActivity with that id. The check reads the application's recorded intents.
        row.performClick()
        val article = shadowOf(app).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, article.component!!.className)
        assertEquals(12, article.getIntExtra("POST_ID", 0))

        // Opens the row's overflow popup anew for each action and checks that the item is offered
        // in the current bookmark state. It then fires the menu listener directly, since
        // Robolectric shows no real popup to tap.
        fun popupClick(itemId: Int) {
            row.findViewById<View>(R.id.btn_menu)!!.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            assertTrue(popup.menu.findItem(itemId).isVisible)
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        }
        popupClick(R.id.action_bookmark)
        assertTrue(Bookmarks.isBookmarked(12))
        popupClick(R.id.action_remove_bookmark)
        assertFalse(Bookmarks.isBookmarked(12))
        // Share goes through a chooser, so the text is read from the chooser's wrapped
        // EXTRA_INTENT. It holds the title, a newline, then the post link.
        popupClick(R.id.action_share)
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("A telescope on the moon\nhttps://app.example/demo/?p=12", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun articleShowsThePostAndItsToolbarActions() {
        val activity = launch(ArticleActivity::class.java, article(3)).get()
        val binding = activity.binding
        waitUntil { binding.stateLayout.state == State.CONTENT }
        assertEquals("A quieter keyboard", binding.tvTitle.text.toString())
        assertEquals("Technology, Culture", binding.tvCategory.text.toString())
        assertEquals("Ben Okafor", binding.tvAuthorName.text.toString())
        assertEquals("2026-11-27", binding.tvDate.text.toString())
        // The body is loaded into the WebView through loadDataWithBaseURL, so the shadow's last
        // call holds the HTML. The settings must also refuse mixed content.
        assertTrue(shadowOf(binding.webContent).lastLoadDataWithBaseURL.data.contains("Second paragraph of article 3"))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, binding.webContent.settings.mixedContentMode)
        assertTrue(binding.relatedPostsContainer.isVisible)
        assertEquals(3, binding.rvRelatedPosts.adapter!!.itemCount)
        // No ad is ever loaded here, so the ad slot stays hidden.
        assertFalse(binding.adView1.isVisible)

        // The same toolbar action toggles: this click adds post 3, and the later one removes it
        // again, leaving Bookmarks as it was.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark)
        assertTrue(Bookmarks.isBookmarked(3))
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity).clickMenuItem(R.id.action_comments)
        val comments = shadowOf(activity).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, comments.component!!.className)
        assertEquals(3, comments.getIntExtra("POST_ID", 0))
        // The comments screen gets the post id and whether its comments are open, which post 3's
        // served data allows.
        assertTrue(comments.getBooleanExtra("POST_COMMENTS_OPEN", false))
        shadowOf(activity).clickMenuItem(R.id.action_bookmark)
        assertFalse(Bookmarks.isBookmarked(3))

        // pull shows the spinner and calls the refresh listener directly. The wait needs both
        // CONTENT and the spinner cleared, so a refresh that leaves the spinner on would time out.
        binding.swipeRefresh.pull()
        waitUntil { binding.stateLayout.state == State.CONTENT && !binding.swipeRefresh.isRefreshing }
    }

    @Test
    fun articleWithoutRelatedPostsHidesThemAndUnknownPostShowsError() {
        // Post 15 has no related posts in the test data, so the whole related section is hidden
        // rather than shown empty.
        val binding = launch(ArticleActivity::class.java, article(15)).get().binding
        waitUntil { binding.stateLayout.state == State.CONTENT }
        assertFalse(binding.relatedPostsContainer.isVisible)

        // Id 999 is unknown to the server, and the screen shows the server's message in its ERROR
        // state.
        val missing = launch(ArticleActivity::class.java, article(999)).get().binding
        waitUntil { missing.stateLayout.state == State.ERROR }
        assertTrue(texts(missing.stateLayout).contains("Not found"))
    }
}
