/*
 * Shared constants: recognised widget type keys and the article notification channel ID.
 */
package com.brivera

object Constants {
    val SUPPORTED_WIDGETS = arrayOf("post_1", "post_2", "post_3", "category_1", "category_2", "html")

    const val ARTICLE_NOTIFICATION_CHANNEL_ID = "ARTICLES"
}
