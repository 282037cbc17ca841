package com.brivera

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a drag in the direction it started in: once the list scrolls, a drag that is more
 * sideways than along the list is stopped, so a nested horizontal list and the vertical list do
 * not both scroll.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Updated from onScrollStateChanged, so this listener must be added both as a scroll listener
     * and as an item touch listener.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var startX = 0f
    private var startY = 0f

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState = newState
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            // Each new gesture resets the origin, so distances are measured from where the finger
            // went down.
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
            }
            // Nothing is checked until the list itself is dragging. On a vertical list, a move of
            // dx 30 and dy 10 stops the scroll; equal distances never do.
            MotionEvent.ACTION_MOVE -> if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                val vertical = rv.layoutManager?.canScrollVertically() == true
                if ((vertical && dx > dy) || (!vertical && dy > dx)) rv.stopScroll()
            }
        }
        // Touches are never intercepted, so onTouchEvent below is never called.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
