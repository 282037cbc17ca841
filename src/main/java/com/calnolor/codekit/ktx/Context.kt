/*
 * Kotlin extensions for starting activities, showing short toasts, running a block that logs its
 * failures, reading a Cursor into a list and opening a store listing. The Fragment toast overloads
 * resolve the fragment's context and forward to the Context ones. The string-resource overloads
 * resolve the text first, so every toast ends in Toast.makeText with LENGTH_SHORT.
 */
package com.calnolor.codekit.ktx

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * reified lets T::class.java be read at the call site; init is noinline because it is passed on as
 * a value.
 */
inline fun <reified T : Any> Context.launchActivity(noinline init: Intent.() -> Unit = {}) =
    launchActivity(T::class.java, init)

fun Context.launchActivity(activity: Class<*>, init: Intent.() -> Unit = {}) {
    startActivity(Intent(this, activity).apply(init))
}

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes message: Int) = toast(getString(message))

fun Fragment.toast(message: String) = requireContext().toast(message)

fun Fragment.toast(@StringRes message: Int) = requireContext().toast(message)

/**
 * Runs the block; an exception is logged and swallowed.
 */
inline fun runSafe(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Reads from the cursor's current position onward and leaves the cursor open. A fresh cursor
 * yields every row and an empty one yields an empty list.
 */
fun <T> Cursor.toList(mapper: (Cursor) -> T): List<T> {
    val list = mutableListOf<T>()
    while (moveToNext()) list.add(mapper(this))
    return list
}

/**
 * Opens the store listing of the package, or its web address where no store app answers.
 */
fun Context.openAppInPlayStore(packageName: String = this.packageName) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
