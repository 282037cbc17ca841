/*
 * General helpers: picking a color pair for a category, sharing an article through a chooser,
 * pulling the first paging error, and building a Gravatar URL from an MD5 of the email.
 */
package com.brivera.utils

import android.content.Context
import android.content.Intent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.brivera.R
import com.brivera.api.models.Category
import java.math.BigInteger
import java.security.MessageDigest

fun getColorsForCategory(category: Category): Array<Int> {

    // Throws if the category name is empty, because substring(0, 1) needs at least one character.
    val c = category.name.substring(0, 1).lowercase()

    // A letter's alphabet position modulo 6 picks the pair. For example, c is position 3, giving
    // orange, and f is 6, giving 0 and the blue default. A non-letter gives indexOf -1, so also 0
    // and blue.
    val index = ("abcdefghijklmnopqrstuvwxyz".indexOf(c) + 1).rem(6)

    return when (index) {
        1 -> arrayOf(R.color.md_red_500, R.color.md_red_200)
        2 -> arrayOf(R.color.md_green_500, R.color.md_green_200)
        3 -> arrayOf(R.color.md_orange_500, R.color.md_orange_200)
        4 -> arrayOf(R.color.md_cyan_500, R.color.md_cyan_200)
        5 -> arrayOf(R.color.md_amber_500, R.color.md_amber_200)
        else -> arrayOf(R.color.md_blue_500, R.color.md_blue_200)
    }
}

fun shareArticle(context: Context, title: String, link: String) {
    var shareText = context.getString(R.string.article_share_template)
    shareText = shareText.replace("{title}", title)
        .replace("{link}", link)

    val shareIntent = Intent.createChooser(Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(R.string.article_share_title)
        )
        putExtra(Intent.EXTRA_TEXT, shareText)
    }, context.getString(R.string.share_using))
    context.startActivity(shareIntent)
}

fun getPagingStateError(loadState: CombinedLoadStates): LoadState.Error? {
    // Source append and prepend errors are checked before the combined ones, so a source error is
    // returned when both are present.
    return when {
        loadState.source.append is LoadState.Error -> loadState.source.append as LoadState.Error
        loadState.source.prepend is LoadState.Error -> loadState.source.prepend as LoadState.Error
        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
        else -> null
    }
}

fun md5(input: String): String {
    val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
    // Reading the digest as a positive number and padding to 32 hex digits keeps leading zeros. A
    // digest starting with byte 0x0f would otherwise lose its first hex character.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}

fun getGravatar(email: String): String {
    return "https://www.gravatar.com/avatar/${md5(email)}"
}
