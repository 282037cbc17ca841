/*
 * Opens the categories screen, taps the first category, and checks that the CategoryActivity it
 * starts is titled after that category and lists only posts in it.
 */
package com.brivera

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brivera.ui.base.posts.PostsFragment
import com.brivera.ui.category.CategoryActivity
import com.brivera.ui.main.MainActivity
import com.calnolor.statelayout.State
import com.calnolor.statelayout.StateLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @Test
    fun tappingACategoryOpensItsPostsTitledWithItsName() {
        val main = launch(MainActivity::class.java, Intent().putExtra("SHORTCUT_ID", "categories")).get()
        val list = main.findViewById<RecyclerView>(R.id.rv_categories)!!
        // Also waits for a laid-out row, because findViewHolderForAdapterPosition returns null for
        // a position that has no view.
        waitUntil { list.adapter!!.itemCount == 4 && list.childCount > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Launches the exact intent the click started, so the extras the list put in it reach the
        // activity.
        val category = launch(CategoryActivity::class.java, shadowOf(main).nextStartedActivity).get()
        assertEquals("Technology", category.title)
        val posts = category.supportFragmentManager.fragments.filterIsInstance<PostsFragment>().single()
        val stateLayout = posts.requireView() as StateLayout
        waitUntil { stateLayout.state == State.CONTENT }
        // The items are waited for apart from the state, since the two conditions are checked
        // separately.
        waitUntil { posts.postsAdapter.snapshot().items.size == 11 }
        val items = posts.postsAdapter.snapshot().items
        assertTrue(items.all { post -> post.categories.any { it.name == "Technology" } })
    }
}
