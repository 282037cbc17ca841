/*
 * Reports true only when there is an active network and it is connected; with no active network
 * the result is false.
 */
package com.calnolor.codekit.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityUtils {
    @Suppress("DEPRECATION")
    fun isInternetOn(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
