/*
 * Toggles an AnimatedImageView's drawable as the window scrolls, by comparing this view's vertical
 * center with the bottom of a connected view named in XML. The connected view is looked up on
 * attach. The scroll listener is registered only between attach and detach.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import ru.obvera.uicomponents.AppResources.Styleable

class PositionAnimatedImageView(
    context: Context,
    attrs: AttributeSet
): AnimatedImageView(context, attrs) {
    private var connectedView: View? = null
    private var connectedViewId: Int = -1

    private fun checkPosition(view: PositionAnimatedImageView) {
        view.connectedView?.run {
            val thisViewRect = Rect().also(view::getGlobalVisibleRect)
            val connectedViewRect = Rect().also(::getGlobalVisibleRect)
            // Toggles when the center is below the connected view's bottom while stateChanged is
            // set, or above it while stateChanged is unset. A center exactly equal to the bottom
            // changes nothing.
            if ((thisViewRect.centerY() > connectedViewRect.bottom) && view.stateChanged ||
                (thisViewRect.centerY() < connectedViewRect.bottom) && !view.stateChanged)
                view.toggleDrawable()
        }
    }

    /**
     * Here this is the image view, because the lambda has no receiver of its own.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkPosition(this) }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            Styleable.PositionAnimatedImageView,
            0,
            0
        ).apply {
            connectedViewId = try {
                getResourceId(Styleable.PositionAnimatedImageView_connectedViewId, -1)
                     } finally {
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(connectedViewId != -1)
            // The search covers only the direct parent's subtree. If the view is not found,
            // connectedView is null and the position checks do nothing.
            connectedView = (parent as View).findViewById(connectedViewId)
        rootView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        rootView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }
}
