/*
 * Helpers for theming and WebView setup. setAppTheme maps a preference value to an AppCompat night
 * mode. setUpWebView enables JavaScript, DOM storage, pop-up windows and cookies, including
 * third-party ones. It forces dark rendering only when the caller allows it, the stored theme is
 * dark and WebView supports force-dark.
 */
package com.brivera.utils

import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * Any value other than dark, including null or an unknown string, gives light mode.
 */
fun setAppTheme(mode: String?) {
    when (mode) {
        "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}

fun destroyWebView(webview: WebView) {
    webview.clearHistory();
    webview.clearCache(true)
}

fun setUpWebView(webView: WebView, darkMode: Boolean = true) {

    webView.settings.apply {
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        builtInZoomControls = false
        domStorageEnabled = true
        // HTTPS pages are not allowed to load HTTP subresources.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        setSupportZoom(false)
        setSupportMultipleWindows(true)
        @Suppress("DEPRECATION")
        setAppCacheEnabled(true)
    }

    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(webView, true)

    // A transparent background lets whatever sits behind the WebView show through where the page
    // is not opaque.
    webView.setBackgroundColor(Color.TRANSPARENT)


    if (darkMode && AppPrefs.isDarkTheme()) {
        if (isWebViewDarkModeSupported()) {
            WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON);
        }
    }
}

fun isWebViewDarkModeSupported(): Boolean {
    return WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)
}

/**
 * Makes the view visible and runs [block] on it if [visible] is true,
 * otherwise sets it to GONE.
 */
inline fun <T : View> T.okOrGone(visible: Boolean, block: (T) -> Unit) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) block.invoke(this)
}
