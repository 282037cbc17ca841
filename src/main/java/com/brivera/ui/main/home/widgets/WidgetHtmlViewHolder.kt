package com.brivera.ui.main.home.widgets

import android.util.Base64
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.brivera.api.models.Widget
import com.brivera.databinding.WidgetHtmlBinding
import com.brivera.ui.main.home.BaseWidgetHolder
import com.brivera.utils.setUpWebView

/**
 * Binds an HTML widget to its web view
 */
class WidgetHtmlViewHolder(private val binding: WidgetHtmlBinding) : BaseWidgetHolder(binding) {

    override fun bind(item: Widget) {
        title(binding.tvTitle, item.title)
        with(binding.webHtml) {
            // The shared setup runs first, then fresh clients are assigned, so their settings take
            // precedence over any clients it set.
            setUpWebView(this)
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            // The HTML is passed Base64-encoded as UTF-8, so a '#' or '%' in it reaches the page as
            // written.
            binding.webHtml.loadData(
                Base64.encodeToString(item.html.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64"
            )
        }
    }
}
