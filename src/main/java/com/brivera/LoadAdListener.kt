package com.brivera

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

/**
 * Ties an ad view's visibility to its load result: hidden with a logged message on failure and
 * shown once an ad loads, so an empty ad slot takes no layout space.
 */
class LoadAdListener(private val adView: AdView) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Timber.e("Ad Failed to Load: ${error.message}")
        adView.visibility = View.GONE
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        adView.visibility = View.VISIBLE
    }
}
