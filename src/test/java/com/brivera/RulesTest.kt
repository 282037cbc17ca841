/*
 * Checks rules the app depends on. These cover how ApiError turns responses and exceptions into
 * messages, and how doNetworkCall treats a null success body. They also cover Bookmarks ordering
 * and duplicates, category colours, md5 formatting, the widgets adapter's unknown types, paging
 * keys, and the server's refusal of an unreadable comment token. Most tests call the code
 * directly. The paging and comment tests go through a WPApi built by AppModule against the shared
 * test server. Expected messages are read from string resources, so the checks follow the resource
 * values.
 */
package com.brivera

import android.content.Context
import android.net.ConnectivityManager
import android.widget.FrameLayout
import androidx.paging.PagingSource
import com.brivera.api.ApiError
import com.brivera.api.Status
import com.brivera.api.WPApi
import com.brivera.api.doNetworkCall
import com.brivera.api.models.Category
import com.brivera.api.models.Widget
import com.brivera.data.Bookmarks
import com.brivera.data.WPApiRepository
import com.brivera.data.paging.BookmarksPagingSource
import com.brivera.data.paging.CommentsPagingSource
import com.brivera.data.paging.PostsPagingSource
import com.brivera.di.AppModule
import com.brivera.ui.main.home.WidgetsAdapter
import com.brivera.utils.getColorsForCategory
import com.brivera.utils.md5
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The app reaches its server through the brivera.baseUrl system property, so it is set while
     * the API is built. Inside also, after the API exists, it is set back to the test server's
     * URL; otherwise later launches would reach the wrong host.
     */
    private fun api(baseUrl: String = testServer.baseUrl): WPApi {
        System.setProperty("brivera.baseUrl", baseUrl)
        return AppModule.provideWpApi(AppModule.provideOkHttpClient("test")).also {
            System.setProperty("brivera.baseUrl", testServer.baseUrl)
        }
    }

    @Test
    fun apiErrorReadsServerMessagesAndNamesNetworkFailures() {
        // Wraps the given text as the error body of a 400 response.
        fun error(body: String) = ApiError.from(Response.error<Any>(400, body.toResponseBody()))
        // The server's message reaches the user with its HTML tags stripped.
        assertEquals("Bad request here", error("""{"message":"<p>Bad <b>request</b> here</p>"}""").message)
        // Messages longer than 100 characters are cut to the first 100 and end in three dots: 150
        // x's become 100 x's plus "...".
        assertEquals("x".repeat(100) + "...", error("""{"message":"${"x".repeat(150)}"}""").message)
        // A body that is not JSON falls back to the response's own message, which Retrofit's
        // Response.error sets to this literal text.
        assertEquals("Response.error()", error("not json").message)

        // Exceptions map by type: a timeout, an unknown host and any other exception each get
        // their own string.
        assertEquals(app.getString(R.string.error_time_out), ApiError.from(SocketTimeoutException()).message)
        assertEquals(app.getString(R.string.error_unable_to_connect_to_server), ApiError.from(UnknownHostException()).message)
        assertEquals(app.getString(R.string.error_unknown_error), ApiError.from(IllegalStateException()).message)
        // With no active network, even a timeout is reported as no connection, so the connectivity
        // check wins over the exception type.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(app.getString(R.string.error_no_internet_connection), ApiError.from(SocketTimeoutException()).message)
    }

    @Test
    fun successfulEmptyBodyIsAnError() = runBlocking {
        // A successful response whose body is null counts as a failure with the unknown-error
        // text, not as a success with no data.
        val resource = doNetworkCall { Response.success<Any>(null) }
        assertEquals(Status.ERROR, resource.status)
        assertEquals(app.getString(R.string.error_unknown_error), resource.apiError!!.message)
    }

    @Test
    fun bookmarksAddOnceAndRemove() {
        // Adding 5 twice keeps one entry in first-added order. Removing 9, which was never added,
        // changes nothing.
        Bookmarks.add(5)
        Bookmarks.add(7)
        Bookmarks.add(5)
        assertEquals(listOf(5, 7), Bookmarks.getAll())
        Bookmarks.remove(5)
        Bookmarks.remove(9)
        assertEquals(listOf(7), Bookmarks.getAll())
        assertFalse(Bookmarks.isBookmarked(5))
        assertTrue(Bookmarks.isBookmarked(7))
    }

    @Test
    fun categoryColoursFollowTheFirstLetter() {
        // Only index 0 of the returned colours is checked. The first letter decides regardless of
        // case: "a" and "g" give red, "b" gives green, and "f" and a digit both give blue.
        fun colour(name: String) = getColorsForCategory(Category(1, name))[0]
        assertEquals(R.color.md_red_500, colour("apple"))
        assertEquals(R.color.md_green_500, colour("Bees"))
        assertEquals(R.color.md_blue_500, colour("fish"))
        assertEquals(R.color.md_red_500, colour("Games"))
        assertEquals(R.color.md_blue_500, colour("8-bit"))
    }

    @Test
    fun md5KeepsLeadingZeros() {
        assertEquals("0000000018e6137ac2caab16074784a6", md5("jk8ssl"))
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", md5("27"))
    }

    @Test
    fun widgetsAdapterRefusesAnUnknownType() {
        val adapter = WidgetsAdapter()
        // "slider" is not a type the adapter maps, so getItemViewType gives -1, and creating a
        // holder for -1 must throw.
        adapter.submitList(listOf(Widget(1, emptyList(), emptyList(), "Slides", "slider", "")))
        assertEquals(-1, adapter.getItemViewType(0))
        assertThrows(Exception::class.java) { adapter.onCreateViewHolder(FrameLayout(app), -1) }
    }

    @Test
    fun pagingSourcesEndAtAShortPageAndCarryErrors() = runBlocking {
        // A refresh load for the given key with a load size of 30; a null key asks for the first
        // page.
        fun params(key: Int?) = PagingSource.LoadParams.Refresh(key, 30, false)
        val api = api()
        val first = PostsPagingSource(api, null, 1).load(params(null)) as PagingSource.LoadResult.Page
        // Page 1 comes back full with ten posts, so its next key is 2. Page 2 holds one post, and
        // that short page ends the list with a null next key.
        assertEquals(10, first.data.size)
        assertEquals(2, first.nextKey)
        assertNull(first.prevKey)
        val last = PostsPagingSource(api, null, 1).load(params(2)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Email turns fifty"), last.data.map { it.title })
        assertNull(last.nextKey)
        assertEquals(1, last.prevKey)

        Bookmarks.add(4)
        // BookmarksPagingSource pages over the ids stored in Bookmarks, here only post 4.
        val bookmarks = BookmarksPagingSource(api).load(params(null)) as PagingSource.LoadResult.Page
        assertEquals(listOf(4), bookmarks.data.map { it.id })
        assertNull(bookmarks.nextKey)
        // Post 5 has no comments in the test data, which gives an empty page with no next key
        // rather than an error.
        val comments = CommentsPagingSource(api, 5).load(params(null)) as PagingSource.LoadResult.Page
        assertTrue(comments.data.isEmpty())
        assertNull(comments.nextKey)

        // An unknown post's comments come back as a LoadResult.Error carrying the server's message
        // instead of a thrown exception.
        val missing = CommentsPagingSource(api, 999).load(params(null)) as PagingSource.LoadResult.Error
        assertEquals("Not found", missing.throwable.message)
        // Port 0 picks a free port and use closes the socket at once, so nothing listens there.
        // The refused connection is neither a timeout nor an unknown host, so it maps to the
        // unknown-error text.
        val port = ServerSocket(0).use { it.localPort }
        val down = PostsPagingSource(api("http://127.0.0.1:$port/"), null, null).load(params(null)) as PagingSource.LoadResult.Error
        assertEquals(app.getString(R.string.error_unknown_error), down.throwable.message)
    }

    @Test
    fun serverRefusesACommentWithoutAReadableToken() = runBlocking {
        // The server cannot read an author from this token, so the repository returns an ERROR
        // resource holding the server's refusal message.
        val repository = WPApiRepository(api())
        val resource = repository.addComment(1, hashMapOf("idToken" to "not-a-token", "comment" to "Hi", "parent_id" to 0))
        assertEquals(Status.ERROR, resource.status)
        assertEquals("You must be signed in to comment.", resource.apiError!!.message)
    }
}
