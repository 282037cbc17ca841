package com.brivera.ui.main.home.widgets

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
            // The HTML is passed straight in as text/html with UTF-8 encoding.
            binding.webHtml.loadData(item.html, "text/html", "UTF-8")
        }
    }
}
