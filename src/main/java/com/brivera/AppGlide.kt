/*
 * Supplies app-wide Glide defaults through an annotated module, so requests built via GlideApp
 * start with full disk caching and high priority unless they override them.
 */
package com.brivera

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class AppGlide : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(requestOptions())
        super.applyOptions(context, builder)
    }

    /**
     * ALL keeps both the original downloaded data and the decoded, transformed images in the disk
     * cache.
     */
    private fun requestOptions() =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
}
