package com.brivera

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivera.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** One API server for the whole test run; the app reaches it through brivera.baseUrl. */
val testServer: ApiServer by lazy {
    // The property is set before any app code reads it, and lazy means only the first use starts
    // the server.
    ApiServer().start().also { System.setProperty("brivera.baseUrl", it.baseUrl) }
}

/** Runs the main looper, letting network answers arrive, until the condition holds. */
fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Waiting uses wall-clock time because answers come from another thread; on timeout this
        // throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        Thread.sleep(20)
    }
}

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> {
    // Touching testServer starts it and sets the base URL before the activity is created.
    testServer
    return Robolectric.buildActivity(type, intent).setup()
}

/** What a pull does: shows the spinner and calls the refresh listener. */
fun SwipeRefreshLayout.pull() {
    isRefreshing = true
    // setRefreshing(true) does not notify the listener, so the private mListener field is read by
    // reflection. This ties the helper to that field's name.
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The texts of the shown text views under the view. */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString()).filter { view.isShown }
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown buttons under the view. */
fun buttonsShown(view: android.view.View): List<android.view.View> = when (view) {
    is android.widget.Button -> listOf(view).filter { it.isShown }
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttonsShown(view.getChildAt(it)) }
    else -> emptyList()
}
