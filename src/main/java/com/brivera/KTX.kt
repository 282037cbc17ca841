/*
 * Extension helpers for views: image loading with the app's Glide defaults, RecyclerView margin
 * and decoration handling, scroll-direction locking, and error display on a StateLayout.
 */
package com.brivera

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.ViewTarget
import com.calnolor.statelayout.StateLayout
import com.google.android.gms.ads.AdView
import com.thekhaeng.recyclerviewmargin.LayoutMarginDecoration
import com.brivera.api.ApiError

fun ImageView.loadImage(url: String?): ViewTarget<ImageView, Drawable> =
    GlideApp.with(this).load(url).into(this)

fun ImageView.loadImage(url: Uri?): ViewTarget<ImageView, Drawable> =
    GlideApp.with(this).load(url).into(this)

fun RecyclerView.addMarginItemDecoration(@DimenRes dimenRes: Int) {
    // The dimension resource is converted to whole pixels before it is used as the item margin.
    addItemDecoration(LayoutMarginDecoration(resources.getDimensionPixelOffset(dimenRes)))
}

fun StateLayout.showError(apiError: ApiError) {
    showError(apiError.message)
}

fun RecyclerView.removeAllItemDecorations() {
    val itemDecorationCount = itemDecorationCount
    if (itemDecorationCount > 0) {
        for (index in 0 until itemDecorationCount)
            // Always removes index 0, since each removal shifts the rest down; the count is read
            // once before the loop, so with three decorations it removes index 0 three times.
            removeItemDecorationAt(0)
    }
}

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

fun AdView.load() {
    visibility = View.GONE
}
