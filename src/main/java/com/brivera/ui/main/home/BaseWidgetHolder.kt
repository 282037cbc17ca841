/*
 * Base for home widget view holders, adding a shared helper that sets a widget's title.
 */
package com.brivera.ui.main.home

import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.brivera.api.models.Widget
import com.brivera.ui.base.recyclerview.BaseViewHolder

abstract class BaseWidgetHolder(binding: ViewBinding): BaseViewHolder<Widget>(binding) {
    fun title(title: TextView, value: String){
        title.text = value
        // An empty string collapses the title with GONE, so it takes no space.
        title.visibility = if(value.isEmpty()) View.GONE else View.VISIBLE
    }
}
