/*
 * Replacement for the recyclerview-margin library's decoration (not served): puts half the given
 * space on each side of every item, so neighbouring items stand the whole space apart.
 */
package com.thekhaeng.recyclerviewmargin

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LayoutMarginDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
