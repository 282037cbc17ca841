package com.brivera

import android.content.Intent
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
import androidx.paging.PagingDataAdapter
import com.brivera.api.models.Post

@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @Test
    fun bookmarksListFollowsStoredIdsAndShowsEmptyMessage() {
        Bookmarks.add(1)
        Bookmarks.add(13)
        val main = launch(MainActivity::class.java, Intent().putExtra("SHORTCUT_ID", "bookmarks")).get()
        val fragment = main.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<BookmarksFragment>().single()
        val binding = BookmarksFragmentBinding.bind(fragment.requireView())
        @Suppress("UNCHECKED_CAST")
        fun titles() = ((binding.rvBookmarks.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0]
            as PagingDataAdapter<Post, *>).snapshot().items.map { it.title }
        waitUntil { binding.stateLayout.state == State.CONTENT && titles().size == 2 }
        assertEquals(listOf("Phones get smaller batteries", "Bees that count"), titles())

        Bookmarks.remove(1)
        waitUntil { titles() == listOf("Bees that count") }
        Bookmarks.remove(13)
        waitUntil { binding.stateLayout.state == State.EMPTY }
        assertEquals(listOf(main.getString(R.string.msg_bookmarks_empty)), texts(binding.stateLayout))
        assertTrue(buttonsShown(binding.stateLayout).isEmpty())
    }
}
