/*
 * A horizontal scroller that, when the finger lifts, moves so the item nearest the view centre
 * lands at a computed snap position. onLayout measures the first item inside the single child
 * container and precomputes every item's centre. Each scroll change recomputes the target in
 * snapToNearestItem. On ACTION_UP or ACTION_CANCEL the touch listener moves to that target, with
 * an ObjectAnimator on scrollX or with smoothScrollTo. Until a layout has run, itemOffsets is
 * empty and no target is found.
 */
package ru.obvera.uicomponents.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import kotlin.math.abs

class SnappingHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var itemWidth = 0
    private var itemSpacing = 0
    private var viewWidth = 0

    /**
     * Scroll X to move to on release. It stays 0 until a scroll change finds an item.
     */
    private var snapTarget = 0
    private var scrollPosition = 0
    private var itemOffsets = intArrayOf()
    private var smoothAnimator: ValueAnimator? = null

    /**
     * Animator duration in milliseconds, used only when animateScroll is true.
     */
    var smoothDuration = 400L
    var animateScroll = true

    init {
        // This also fires for scrolls made by the snap animation itself, so the target follows
        // every new position.
        setOnScrollChangeListener { _, positionX: Int, _, _, _ ->
            scrollPosition = positionX
            snapToNearestItem()
        }

        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (event.action == MotionEvent.ACTION_UP) performClick()
                    // Returning true consumes the event, so HorizontalScrollView's own
                    // onTouchEvent never sees this UP and starts no fling; the snap motion takes
                    // its place.
                    scrollToSnapTarget()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Sizes and item centres are taken after each layout, so items loaded later count too.
        // The spacing is the first item's margins; centres step by the item width made even,
        // which additionalOffset in snapToNearestItem makes up for.
        viewWidth = width
        itemWidth = firstItem?.width ?: 0
        itemSpacing = (firstItem?.layoutParams as? MarginLayoutParams)?.run { marginStart + marginEnd } ?: 0
        itemOffsets = IntArray(childItemsContainer?.childCount ?: 0) { index ->
            (firstItem?.left ?: 0) + itemWidth / 2 + index * (itemWidth - additionalOffset + itemSpacing)
        }
    }

    private fun snapToNearestItem() {
        val currentCenter = scrollPosition + screenWidthHalf
        // Example: viewWidth 1000, itemWidth 301, spacing 20 and first item left 10 give centres
        // 160, 480 and 800. At scroll 300 the centre is 800, which picks index 2, and snapTarget
        // becomes 300 - 0 + 330 + 1*2 = 632.
        val centerByPosition = itemOffsets.minByOrNull { abs(currentCenter - it) } ?: return // если итемы не загрузились, выходим
        val positionByCenter = itemOffsets.indexOf(centerByPosition)
        snapTarget = scrollPosition - (currentCenter - centerByPosition) + itemOffsetPositioning + additionalOffset * positionByCenter
    }

    private fun scrollToSnapTarget() {
        if (animateScroll) {
            startSmoothScroll()
        } else {
            smoothScrollTo(snapTarget, 0)
        }
    }

    private fun startSmoothScroll() {
        // Cancels a running snap so two animators do not both drive scrollX.
        smoothAnimator?.cancel()
        smoothAnimator = null
        smoothAnimator = createScrollAnimator().apply { start() }
    }

    private fun createScrollAnimator(): ObjectAnimator {
        // With a single value, the animator starts from the current scrollX and writes through
        // setScrollX.
        return ObjectAnimator.ofInt(this, "scrollX", snapTarget).apply {
            duration = smoothDuration
        }
    }

    /**
     * The scroll view's first child, whose own children are the items to snap to.
     */
    private val childItemsContainer: ViewGroup?
        get() {
            return getChildAt(0) as? ViewGroup
        }

    private val firstItem: View?
        get() = childItemsContainer?.getChildAt(0)

    private val screenWidthHalf
        get() = viewWidth / 2

    // данные для расчётов:
    private val itemOffsetPositioning
        get() = (viewWidth - itemWidth) / 2 - itemSpacing + additionalOffset

    // поправка на нечётную ширину элемента
    private val additionalOffset: Int
        get() = itemWidth % 2
}
