/*
 * Covers the search, page and settings screens against the test server. This includes saving and
 * reusing search history, how back closes the history panel, and searching from an ACTION_SEARCH
 * intent. It also covers a page's content and its not-found state, and the settings actions for
 * theme, history clearing and rating. Search results are read from the PostsFragment in
 * results_container. History is counted through SearchHistoryProvider's URI. Both update
 * asynchronously, so they are polled with waitUntil. Inside the search test, the later history
 * checks rely on the queries saved earlier, so the order of its steps matters.
 */
package com.brivera

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.brivera.data.SearchHistoryProvider
import com.brivera.databinding.PageActivityBinding
import com.brivera.databinding.SearchActivityBinding
import com.brivera.ui.base.posts.PostsFragment
import com.brivera.ui.page.PageActivity
import com.brivera.ui.search.SearchActivity
import com.brivera.ui.settings.SettingsActivity
import com.brivera.ui.settings.SettingsFragment
import com.brivera.utils.isWebViewDarkModeSupported
import com.calnolor.statelayout.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Counts the rows the provider returns for its URI; use closes the cursor.
     */
    private fun history() = app.contentResolver.query(SearchHistoryProvider.URI, null, null, arrayOf(""), null)!!.use { it.count }

    /**
     * Waits in two stages. First, the results fragment must exist with a view, since it is added
     * after the query. Second, its StateLayout must reach CONTENT. The titles come from the paging
     * adapter's snapshot, not from bound rows.
     */
    private fun SearchActivity.results(): List<String> {
        waitUntil { (supportFragmentManager.findFragmentById(R.id.results_container) as PostsFragment?)?.view != null }
        val fragment = supportFragmentManager.findFragmentById(R.id.results_container) as PostsFragment
        waitUntil { fragment.binding.stateLayout.state == State.CONTENT }
        return fragment.postsAdapter.snapshot().items.map { it.title }
    }

    @Test
    fun searchSavesHistoryShowsResultsAndBackClosesHistory() {
        val controller = launch(SearchActivity::class.java)
        val activity = controller.get()
        val binding = activity.getBinding<SearchActivityBinding>()
        // The true argument submits the query, which runs the search and leaves the history panel
        // hidden.
        binding.searchView.setQuery("keyboard", true)
        assertEquals(listOf("A quieter keyboard"), activity.results())
        assertEquals(View.GONE, binding.historyFragmentContainer.visibility)

        // The query is saved to history asynchronously, so the count is polled.
        waitUntil { history() == 1 }
        // Focusing the search view opens the history panel listing the saved query.
        binding.searchView.requestFocus()
        val history = binding.historyFragmentContainer.findViewById<RecyclerView>(R.id.rvHistory)!!
        waitUntil { history.childCount == 1 }
        assertEquals(View.VISIBLE, binding.historyFragmentContainer.visibility)
        // Back first closes the history panel and must not finish the activity.
        activity.onBackPressed()
        assertEquals(View.GONE, binding.historyFragmentContainer.visibility)
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.searchView.setQuery("library", true)
        assertEquals(listOf("The oldest library"), activity.results())
        waitUntil { history() == 2 }
        binding.searchView.requestFocus()
        waitUntil { history.childCount == 2 }
        // The newest query is listed first, so position 1 holds the older "keyboard" entry.
        // Tapping it sets the query back, hides the panel and reruns that search.
        val older = history.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("keyboard"), texts(older))
        older.performClick()
        assertEquals("keyboard", activity.viewModel.searchQuery.value)
        assertEquals(View.GONE, binding.historyFragmentContainer.visibility)
        assertEquals(listOf("A quieter keyboard"), activity.results())

        // A separate activity started with ACTION_SEARCH and a query extra searches at once, with
        // no typing.
        val search = Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "moon")
        val fromIntent = launch(SearchActivity::class.java, search).get()
        assertEquals(listOf("A telescope on the moon"), fromIntent.results())
    }

    @Test
    fun pageShowsItsContentAndAnUnknownPageAnError() {
        // The title extra becomes the activity title checked below.
        val intent = Intent(app, PageActivity::class.java).putExtra(PageActivity.EXTRA_PAGE_ID, 1)
            .putExtra(PageActivity.EXTRA_PAGE_TITLE, "About us")
        val activity = launch(PageActivity::class.java, intent).get()
        val binding = activity.getBinding<PageActivityBinding>()
        waitUntil { binding.stateLayout.state == State.CONTENT }
        assertEquals("About us", activity.title)
        assertTrue(shadowOf(binding.webContent).lastLoadDataWithBaseURL.data.contains("We write about technology"))

        // Page 99 is unknown to the server, and no title extra is given. The error state then
        // shows only the server's message and the retry text.
        val missing = launch(PageActivity::class.java, Intent(app, PageActivity::class.java).putExtra(PageActivity.EXTRA_PAGE_ID, 99)).get()
        val missingBinding = missing.getBinding<PageActivityBinding>()
        waitUntil { missingBinding.stateLayout.state == State.ERROR }
        assertEquals(listOf("Not found", app.getString(R.string.retry)), texts(missingBinding.stateLayout))
    }

    @Test
    fun settingsSwitchThemeClearHistoryAndRateApp() {
        val activity = launch(SettingsActivity::class.java).get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

        val theme = fragment.findPreference<ListPreference>("app_theme")!!
        // The result depends on whether WebView dark mode is supported here. If it is, "dark" is
        // accepted and night mode turns on. Otherwise the listener refuses the change and shows a
        // dialog.
        if (isWebViewDarkModeSupported()) {
            assertTrue(theme.callChangeListener("dark"))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } else {
            assertFalse(theme.callChangeListener("dark"))
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
        // "light" is accepted in either case and turns night mode off.
        assertTrue(theme.callChangeListener("light"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // A saved query gives the clear action something to remove. Its toast appears at once,
        // while the deletion itself is polled.
        SearchHistoryProvider.save(app, "moon")
        waitUntil { history() == 1 }
        fragment.findPreference<Preference>("clear_search_history")!!.performClick()
        assertEquals(activity.getString(R.string.msg_search_history_cleared), ShadowToast.getTextOfLatestToast())
        waitUntil { history() == 0 }

        // Rating opens the market URI for the app's own package.
        fragment.findPreference<Preference>("rate_app")!!.performClick()
        assertEquals(Uri.parse("market://details?id=com.brivera"), shadowOf(activity).nextStartedActivity.data)
    }
}
