/*
 * Tracks at most one full-screen view. onShowCustomView adds it to the decor view and keeps the
 * web view's callback; onHideCustomView removes it and reports back through that callback.
 */
package com.brivera.ui.base.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Shows a page's full-screen video over the activity's window until the page or exitFullScreen
 * ends it.
 */
class CustomWebChromeClient(private val activity: Activity) : WebChromeClient() {
    private var customView: View? = null
    private var callback: CustomViewCallback? = null

    val isFullScreen: Boolean get() = customView != null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second request while one is showing is refused by telling the web view at once that
        // the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        this.callback = callback
        (activity.window.decorView as ViewGroup).addView(
            view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        (activity.window.decorView as ViewGroup).removeView(view)
        customView = null
        // Tells the web view the view is gone, then clears the callback so it fires only once.
        callback?.onCustomViewHidden()
        callback = null
    }

    fun exitFullScreen() = onHideCustomView()
}
