/*
 * A FrameLayout that switches which children are visible. Its two own views, the loading view and
 * the message container, sit beside any children added to it, and show() sets every child's
 * visibility from the chosen State. The message text and the button's visibility are set before
 * show(), so the container appears already filled. Children added later go through onViewAdded and
 * get the visibility that the current state gives content.
 */
package com.calnolor.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.brivera.R
import com.brivera.databinding.LoadingViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Shows exactly one State: CONTENT (its own children), LOADING (a shimmer of placeholder rows),
 * EMPTY (a message, with the button unless told not to) or ERROR (a message and a retry button).
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var state = State.CONTENT
        private set

    private val loadingView = LoadingViewBinding.inflate(LayoutInflater.from(context)).root
    private val messageView = MaterialTextView(context).apply { gravity = Gravity.CENTER }
    private val button = MaterialButton(context).apply { setText(R.string.retry) }
    private val messageContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(messageView)
        addView(button, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
    /**
     * Declared before the init block because addView there calls onViewAdded, which reads this
     * list.
     */
    private val ownViews = listOf(loadingView, messageContainer)

    init {
        ownViews.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        show(State.CONTENT)
    }

    fun showContent() = show(State.CONTENT)

    fun showLoading() = show(State.LOADING)

    /**
     * For example, showEmpty(msg, false) leaves the container visible with the button gone, and
     * hides the loading view and every content child.
     */
    fun showEmpty(@StringRes message: Int, showButton: Boolean = true) {
        messageView.setText(message)
        button.isVisible = showButton
        show(State.EMPTY)
    }

    fun showError(message: String) {
        messageView.text = message
        button.isVisible = true
        show(State.ERROR)
    }

    /**
     * Each call replaces the earlier listener; the same button serves both EMPTY and ERROR.
     */
    fun onButtonClick(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }

    private fun show(state: State) {
        this.state = state
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.visibility = when (child) {
                loadingView -> if (state == State.LOADING) View.VISIBLE else View.GONE
                messageContainer -> if (state == State.EMPTY || state == State.ERROR) View.VISIBLE else View.GONE
                else -> if (state == State.CONTENT) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Children from XML inflation arrive after construction; without this they would keep
        // their own visibility whatever the state.
        if (child !in ownViews) child.visibility = if (state == State.CONTENT) View.VISIBLE else View.GONE
    }
}
