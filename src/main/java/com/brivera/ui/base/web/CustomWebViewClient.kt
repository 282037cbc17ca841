/*
 * Intercepts navigation requests from the page. Returning true tells the WebView the request was
 * taken over; false lets it load the URL itself.
 */
package com.brivera.ui.base.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Links open outside the app, in whatever app handles them.
 */
class CustomWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the URL, the WebView loads it in place instead.
            return false
        }
        return true
    }
}
