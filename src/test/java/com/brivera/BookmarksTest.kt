/*
 * Checks that the bookmarks list follows the stored bookmark ids as they are added and removed,
 * and switches to the empty message when none are left. It also checks that a change made while
 * the fragment's view was destroyed shows up with no uncaught exception. Titles are read from the
 * paging adapter's snapshot, not from laid-out rows.
 */
package com.brivera

import android.content.Intent
import android.os.Looper
import com.brivera.data.Bookmarks
import com.brivera.databinding.BookmarksFragmentBinding
import com.brivera.ui.main.MainActivity
import com.brivera.ui.main.bookmarks.BookmarksFragment
import com.calnolor.statelayout.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.paging.PagingDataAdapter
import com.brivera.api.models.Post

@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @Test
    fun bookmarksListFollowsStoredIdsAndShowsEmptyMessage() {
        Bookmarks.add(1)
        Bookmarks.add(13)
        // The SHORTCUT_ID extra makes MainActivity open on the bookmarks destination.
        val main = launch(MainActivity::class.java, Intent().putExtra("SHORTCUT_ID", "bookmarks")).get()
        val fragment = main.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<BookmarksFragment>().single()
        val binding = BookmarksFragmentBinding.bind(fragment.requireView())
        // The paging adapter is the first of the ConcatAdapter's adapters, and its snapshot holds
        // the loaded posts.
        @Suppress("UNCHECKED_CAST")
        fun titles() = ((binding.rvBookmarks.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0]
            as PagingDataAdapter<Post, *>).snapshot().items.map { it.title }
        // Waiting on the state alone could pass before both posts are loaded.
        waitUntil { binding.stateLayout.state == State.CONTENT && titles().size == 2 }
        assertEquals(listOf("Phones get smaller batteries", "Bees that count"), titles())

        Bookmarks.remove(1)
        waitUntil { titles() == listOf("Bees that count") }
        Bookmarks.remove(13)
        waitUntil { binding.stateLayout.state == State.EMPTY }
        assertEquals(listOf(main.getString(R.string.msg_bookmarks_empty)), texts(binding.stateLayout))
        // The empty state for bookmarks shows no button.
        assertTrue(buttonsShown(binding.stateLayout).isEmpty())

        // A change made while the fragment has no view shows when its view is back, with no crash
        // (which a coroutine on the main thread hands to the thread's handler).
        val crashes = mutableListOf<Throwable>()
        val mainThread = Thread.currentThread()
        val handler = mainThread.uncaughtExceptionHandler
        mainThread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Detaching destroys the fragment's view but keeps the fragment, so the bookmark
            // change below arrives while there is no view.
            fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
            Bookmarks.add(13)
            shadowOf(Looper.getMainLooper()).idle()
            fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
            // A new binding is needed because attaching recreated the view.
            val again = BookmarksFragmentBinding.bind(fragment.requireView())
            waitUntil { again.stateLayout.state == State.CONTENT && titles() == listOf("Bees that count") }
        } finally {
            mainThread.uncaughtExceptionHandler = handler
        }
        // Comparing with an empty list makes a failure print the collected exceptions.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
