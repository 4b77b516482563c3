/*
 * Makes the items of a NestedScrollView's inner LinearLayout spread apart when the user drags past
 * the end of the content, then spring back. Each nested scroll saves the view's scrollY and adds
 * up the unconsumed distance in totalDy. Both values are then used to set every item's
 * translationY. Items scrolled above the top stay pinned at the top edge, and further items move
 * more with a larger total. When the gesture stops, or a fling starts while overscroll is active,
 * the items are animated back to their pinned offsets.
 */
package ru.obvera.document.presentation.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import kotlin.math.abs
import kotlin.math.min

class OverScrollBehavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>() {

    /**
     * Scroll position saved on the latest nested scroll, which calculateOffset uses to pin items.
     */
    private var savedScrollY = 0
    /**
     * Sum of unconsumed vertical scroll in the current gesture: negative past the top, positive
     * past the bottom.
     */
    private var totalDy = 0

    /**
     * Only reacts when the behavior's own view is the scrolling target, so it must be attached to
     * the NestedScrollView itself.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int, type: Int
    ): Boolean = child == target

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Does nothing unless the child is a NestedScrollView.
        val scrollView = (if (child is NestedScrollView) child else null) ?: return
        savedScrollY = scrollView.scrollY
        totalDy += dyUnconsumed

        // The items shifted are the children of the scroll view's first child, which must be a
        // LinearLayout.
        val mainLayout = (if (child is NestedScrollView) child else null)?.getChildAt(0) as? LinearLayout ?: return
        val count = mainLayout.childCount
        for (i in 0 until count) {

            val childAt = mainLayout.getChildAt(i)
            val offset = calculateOffset(childAt)

            // First pins the item. This sets the baseline that an overscroll shift builds on.
            childAt.translationY = offset
            if (dyUnconsumed != 0) {
                // Removing translationY from y gives the item's untranslated top inside the
                // layout.
                val bottomMax = childAt.y - childAt.translationY
                // Items further down the list are shifted more by the overscroll
                val targetDy: Float = min(bottomMax, abs(i.toFloat() * (totalDy.toFloat() / (count * 2))))
                // Past the top, the item moves down by targetDy from its pinned spot.
                val y = if (totalDy < 0) childAt.translationY + targetDy else {
                    // The item sits exactly at the visible top edge, so it stays pinned.
                    val isHidden = childAt.translationY + bottomMax == savedScrollY.toFloat()
                    if (isHidden) calculateOffset(childAt) else {
                        // Shifting up by targetDy would lift the item above the top edge, so it is
                        // clamped to that edge.
                        if (bottomMax - targetDy < savedScrollY) {
                            savedScrollY - bottomMax
                        } else {
                            -targetDy
                        }
                    }
                }
                childAt.translationY = y
            }
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        // Resets the total and animates the items back only if overscroll happened during this
        // gesture.
        if (totalDy != 0) {
            totalDy = 0
            animateItemsBack(target)
        }
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float): Boolean {
        // Returning true consumes the fling while items are displaced, so the scroll view does not
        // fling.
        val needResetElements = totalDy != 0
        if (needResetElements) animateItemsBack(target)
        return needResetElements
    }

    private fun animateItemsBack(scrollView: View) {
        val mainLayout = (if (scrollView is NestedScrollView) scrollView else null)?.getChildAt(0) as? LinearLayout ?: return
        for (i in 0 until mainLayout.childCount) {
            val childAt = mainLayout.getChildAt(i)
            // Each item is animated to its pinned offset for the last saved scroll position, not
            // necessarily to zero.
            ViewCompat.animate(childAt)
                .setDuration(300L)
                .setStartDelay(0L)
                .translationY(calculateOffset(childAt))
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    // Offset that keeps the item pinned at the top of the visible area once it is scrolled past
    private fun calculateOffset(childView: View): Float {
        val bottomMax = childView.y - childView.translationY
        return if (savedScrollY > bottomMax) savedScrollY - bottomMax else 0f
    }

    companion object
}
