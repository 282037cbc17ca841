/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here; no served version has
 * LoadAdError). AdView is a plain empty view; no ad is ever loaded.
 */
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

object MobileAds {
    /**
     * Empty body: unlike Google Mobile Ads, nothing is started here.
     */
    @JvmStatic
    fun initialize(context: Context) {}
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdLoaded() {}
}

class LoadAdError(val message: String)
