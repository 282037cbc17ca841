/*
 * Tests the home screen against a local API server. It covers the widget types shown, image
 * handling in reused post rows, drawer page items that open PageActivity, pull to refresh, and an
 * error state whose retry reloads once a server is listening. The tests steer the app through the
 * brivera.baseUrl system property: the error test points it at a closed port, and the @After
 * method sets it back.
 */
package com.brivera

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivera.databinding.MainActivityBinding
import com.brivera.server.ApiServer
import com.brivera.ui.main.MainActivity
import com.brivera.ui.main.home.WidgetsAdapter
import com.brivera.ui.main.home.widgets.PostsStyleThreeAdapter
import com.brivera.ui.main.home.widgets.PostsStyleTwoAdapter
import com.brivera.ui.page.PageActivity
import com.calnolor.statelayout.State
import com.calnolor.statelayout.StateLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Runs after each test, so the unreachable address set by the error test never carries into
     * the next one.
     */
    @After
    fun useTestServer() {
        System.setProperty("brivera.baseUrl", testServer.baseUrl)
    }

    @Test
    fun homeShowsSupportedWidgetsAndDrawerPages() {
        val activity = launch(MainActivity::class.java).get()
        val stateLayout = activity.findViewById<StateLayout>(R.id.stateLayout)!!
        waitUntil { stateLayout.state == State.CONTENT }
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_widgets)!!.adapter as WidgetsAdapter
        assertEquals(
            listOf("post_1", "post_2", "post_3", "category_1", "category_2", "html"),
            adapter.currentList.map { it.type }
        )

        // A row recycled for a post without an image shows no image, not the earlier post's.
        val post = adapter.currentList.first { it.type == "post_2" }.posts[0]
        for (rows in listOf(PostsStyleTwoAdapter(), PostsStyleThreeAdapter())) {
            // Binding one holder twice mirrors a row being reused.
            val holder = rows.createViewHolder(FrameLayout(activity), 0)
            holder.bind(post)
            holder.bind(post.copy(featuredImageUrl = null))
            assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.iv_featured)!!.visibility)
        }

        val menu = activity.getBinding<MainActivityBinding>().navView.menu as MenuBuilder
        // Only items in the pages group count; other drawer items are skipped.
        val pages = (0 until menu.size()).map { menu.getItem(it) }.filter { it.groupId == R.id.nav_group_pages }
        assertEquals(listOf("About us", "Privacy"), pages.map { it.title.toString() })
        menu.performItemAction(pages[1], 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PageActivity::class.java.name, intent.component!!.className)
        // The second page, Privacy, carries page id 2 in the intent.
        assertEquals(2, intent.getIntExtra(PageActivity.EXTRA_PAGE_ID, 0))

        val swipeRefresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        swipeRefresh.pull()
        // The refresh must end with content shown and the indicator stopped.
        waitUntil { stateLayout.state == State.CONTENT && !swipeRefresh.isRefreshing }
    }

    @Test
    fun homeErrorShowsRetryThatReloads() {
        // Port 0 asks for any free port, and the socket is closed at once, so nothing listens
        // there and loading fails.
        val port = ServerSocket(0).use { it.localPort }
        // The value is discarded; reading testServer here makes whatever its first access does
        // happen before the base URL is replaced below.
        testServer
        System.setProperty("brivera.baseUrl", "http://127.0.0.1:$port/")
        val activity = launch(MainActivity::class.java).get()
        val stateLayout = activity.findViewById<StateLayout>(R.id.stateLayout)!!
        waitUntil { stateLayout.state == State.ERROR }
        // A server starts on the failing port only after the error shows, so retry meets a live
        // server.
        val server = ApiServer(port = port).start()
        try {
            // single() also checks that exactly one button, the retry button, is visible.
            val retry = buttonsShown(stateLayout).single()
            retry.performClick()
            waitUntil { stateLayout.state == State.CONTENT }
        } finally {
            server.stop()
        }
    }
}
