/*
 * A CoordinatorLayout behavior that lets a child view be dragged vertically between expanded,
 * half-expanded, collapsed and hidden positions. Each layout pass derives the stop offsets from
 * the parent height and peek height, then places the child at the offset of the current state.
 * Direct touches feed a ViewDragHelper, whose DragCallback clamps movement and, on release, picks
 * a stop; nested scrolls from the first nested-scrolling descendant move the child in
 * onNestedPreScroll and pick a stop in onStopNestedScroll. Animated moves run through
 * SettleRunnable, and every state change goes through setState, which notifies the callback and
 * re-runs onLayoutChild.
 */
package ru.obvera.uicomponents.bottombehavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

/**
 * Built from layout attributes, so the peek height is read from the styled attributes in init.
 */
class BottomSheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * When true, expanding goes to fitToContentsOffset and a drag release never stops
     * half-expanded; when false, the release logic also considers halfExpandedOffset.
     */
    var fitToContents = true
        private set

    // A fixed value representing the height of the layout in the collapsed (peek) state.
    private var peekHeight = 0
    /**
     * When true, onLayoutChild derives the effective peek from the parent size instead of using
     * peekHeight.
     */
    private var peekHeightAuto = false
    private var minPeekHeight = 0
    /**
     * The peek height actually used by calculateCollapsedOffset; recomputed on every
     * onLayoutChild.
     */
    private var effectivePeekHeight = 0
    /**
     * Child top when fully shown: parentHeight - child.height + expandedOffset - bottomInset,
     * floored at 0. For example, a parent of 2000 and a child of 1200 with both insets 0 give 800.
     */
    var fitToContentsOffset = 0
        private set
    /**
     * Always half the parent height, e.g. 1000 for a 2000-pixel parent.
     */
    var halfExpandedOffset = 0
        private set
    var collapsedOffset = 0
        private set
    var hideable = false
        private set
    /**
     * Starts COLLAPSED and is only reassigned inside setState.
     */
    var state: BottomSheetState = BottomSheetState.COLLAPSED
        private set
    var viewDragHelper: ViewDragHelper? = null
        private set
    var parentHeight = 0
        private set
    /**
     * Refreshed on every layout; held weakly so the behavior does not keep the view alive.
     */
    var viewRef: WeakReference<V>? = null
        private set
    /**
     * First nested-scrolling descendant found at layout, or null if none was found; the
     * nested-scroll callbacks and tryCaptureView dereference it with !!, so they rely on a layout
     * having set it.
     */
    var nestedScrollingChildRef: WeakReference<View>? = null
        private set
    private var callback: BottomSheetCallback? = null
    private var velocityTracker: VelocityTracker? = null
    /**
     * Pointer that went down on the scrolling child, or INVALID_POINTER_ID when no such pointer is
     * active; reset on every down, up and cancel.
     */
    var activePointerId = 0
        private set
    /**
     * Y of the last ACTION_DOWN; both touch handlers compare later moves against it and the drag
     * helper's touch slop.
     */
    private var initialY = 0
    var touchingScrollingChild = false
        private set
    var expandedOffset = 0
        private set
    var bottomInset = 0
        private set
    /**
     * Sign of the last nested pre-scroll distance; onStopNestedScroll uses it to choose the settle
     * direction.
     */
    private var lastNestedScrollDy = 0
    /**
     * Set once onNestedPreScroll has moved or handled the sheet, so onStopNestedScroll only
     * settles after a scroll that went through it.
     */
    private var nestedScrolled = false
    /**
     * True for a gesture that started outside both the sheet and its scrolling child, or while the
     * sheet is not shown; such gestures are passed through untouched.
     */
    private var ignoreEvents = false
    /**
     * Kept from the first layout so setState can re-run onLayoutChild outside a layout pass.
     */
    private var coordinatorParent: CoordinatorLayout? = null

    private val dragCallback: ViewDragHelper.Callback = DragCallback()
    /**
     * Upper bound, in pixels per second, for computed fling velocities.
     */
    private var maximumVelocity = 0f

    inner class DragCallback : ViewDragHelper.Callback() {
        /**
         * Refuses capture while already dragging, while the gesture is on the scrolling child,
         * and, when expanded, while the scrolling content can still scroll up, so inner content
         * scrolls before the sheet moves.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (state == BottomSheetState.DRAGGING) {
                return false
            }

            if (touchingScrollingChild) {
                return false
            }

            if (state == BottomSheetState.EXPANDED && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef!!.get()
                if (scroll?.canScrollVertically(-1) == true) {
                    return false
                }
            }

            return viewRef?.get() == child
        }

        /**
         * Called for every movement of the captured view, both while dragging and while settling,
         * so the slide callback sees each frame.
         */
        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            dispatchOnSlide(top)
        }

        /**
         * Only the dragging state is mirrored here; final states come from onViewReleased and
         * SettleRunnable.
         */
        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setState(BottomSheetState.DRAGGING)
            }
        }

        /**
         * Screen Y grows downward, so negative yvel means upward. For example, with fitToContents
         * false and halfExpandedOffset 1000, an upward release at top 1200 settles half-expanded,
         * while one at top 900 goes to fitToContentsOffset.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val top: Int
            val targetState: BottomSheetState
            if (yvel < 0) { // Moving up
                if (fitToContents) {
                    top = fitToContentsOffset
                    targetState = BottomSheetState.EXPANDED
                } else {
                    if (releasedChild.top > halfExpandedOffset) {
                        top = halfExpandedOffset
                        targetState = BottomSheetState.HALF_EXPANDED
                    } else {
                        top = fitToContentsOffset
                        targetState = BottomSheetState.EXPANDED
                    }
                }
            } else if (hideable && shouldHide(releasedChild, yvel)
                && (releasedChild.top > collapsedOffset || abs(xvel) < abs(
                    yvel
                ))
            ) {
                // Hiding needs a hideable sheet, a projected position far enough below collapsed,
                // and either a top already below collapsed or a mostly vertical fling.
                top = parentHeight
                targetState = BottomSheetState.HIDDEN
            } else if (yvel == 0f || abs(xvel) > abs(yvel)) {
                // If the Y velocity is 0 or the swipe was mostly horizontal indicated by the X velocity
                // being greater than the Y velocity, settle to the nearest correct height.
                val currentTop = releasedChild.top
                // Nearest-stop choice. For example, with fitToContentsOffset 800 and
                // collapsedOffset 1700, a release at top 1100 is 300 from expanded and 600 from
                // collapsed, so it expands.
                if (fitToContents) {
                    if (abs(currentTop - fitToContentsOffset) < abs(currentTop - collapsedOffset)) {
                        top = fitToContentsOffset
                        targetState = BottomSheetState.EXPANDED
                    } else {
                        top = collapsedOffset
                        targetState = BottomSheetState.COLLAPSED
                    }
                } else {
                    if (currentTop < halfExpandedOffset) {
                        if (currentTop < abs(currentTop - collapsedOffset)) {
                            top = fitToContentsOffset
                            targetState = BottomSheetState.EXPANDED
                        } else {
                            top = halfExpandedOffset
                            targetState = BottomSheetState.HALF_EXPANDED
                        }
                    } else {
                        if (abs(currentTop - halfExpandedOffset) < abs(currentTop - collapsedOffset)) {
                            top = halfExpandedOffset
                            targetState = BottomSheetState.HALF_EXPANDED
                        } else {
                            top = collapsedOffset
                            targetState = BottomSheetState.COLLAPSED
                        }
                    }
                }
            } else {
                // A downward fling that did not qualify for hiding always collapses.
                top = collapsedOffset
                targetState = BottomSheetState.COLLAPSED
            }
            // settleCapturedViewAt returns true while movement remains; the state then stays
            // SETTLING and SettleRunnable drives the rest frame by frame. False means the view is
            // already at the target, so the final state is set at once.
            if (viewDragHelper!!.settleCapturedViewAt(releasedChild.left, top)) {
                setState(BottomSheetState.SETTLING)
                ViewCompat.postOnAnimation(
                    releasedChild,
                    SettleRunnable(releasedChild, targetState)
                )
            } else {
                setState(targetState)
            }
        }

        /**
         * The top can never go above fitToContentsOffset; a non-hideable sheet also cannot be
         * dragged below collapsedOffset.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return MathUtils.clamp(
                top,
                fitToContentsOffset,
                if (hideable) expandedOffset - bottomInset else collapsedOffset
            )
        }

        /**
         * Horizontal position is pinned to its current left, so drags move only vertically.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return if (hideable) {
                parentHeight
            } else {
                collapsedOffset
            }
        }
    }

    /**
     * Reads the peek height from the Material BottomSheetBehavior_Layout styleable, defaulting to
     * PEEK_HEIGHT_AUTO when the attribute has no dimension.
     */
    init {
        val array = context.obtainStyledAttributes(
            attrs,
            com.google.android.material.R.styleable.BottomSheetBehavior_Layout
        )
        val value = array.peekValue(
            com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight
        )
        if (value != null && value.data == PEEK_HEIGHT_AUTO) {
            setPeekHeight(value.data)
        } else {
            setPeekHeight(
                array.getDimensionPixelSize(
                    com.google.android.material.R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight,
                    PEEK_HEIGHT_AUTO
                )
            )
        }
        // The TypedArray is recycled once both reads are done; it must not be used afterwards.
        array.recycle()
        maximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
    }

    /**
     * Units of 1000 make the result pixels per second, capped by maximumVelocity; returns 0 when
     * no tracker exists, e.g. right after resetTouchState.
     */
    private fun computeYVelocity(): Float {
        velocityTracker?.let { tracker ->
            tracker.computeCurrentVelocity(1000, maximumVelocity)
            return tracker.getYVelocity(activePointerId)
        }
        return 0f
    }

    /**
     * Top of the expanded position: fitToContentsOffset when fitting to contents, otherwise the
     * top edge of the parent.
     */
    private fun getExpandedOffsetIfFit(): Int {
        return if (fitToContents) fitToContentsOffset else 0
    }

    /**
     * Lets the parent lay the child out, recomputes parent height, peek and stop offsets, then
     * moves the child to the position of the current state.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (coordinatorParent == null) {
            coordinatorParent = parent
        }

        // A child inside a parent that fits system windows is made to fit them too.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }
        // parent.onLayoutChild resets the child's position, so the top is saved first to keep an
        // in-progress drag or settle where it was.
        val savedTop = child.top
        parent.onLayoutChild(child, layoutDirection)
        parentHeight = parent.height

        if (peekHeightAuto) {
            if (minPeekHeight == 0) {
                minPeekHeight = parent.resources.getDimensionPixelSize(
                    com.google.android.material.R.dimen.design_bottom_sheet_peek_height_min
                )
            }
            // Auto peek keeps a 16:9 area above the sheet. For example, a 1080 x 2000 parent gives
            // 2000 - 1080 * 9 / 16 = 2000 - 607 = 1393, unless the minimum is larger.
            effectivePeekHeight = max(
                minPeekHeight,
                parentHeight - parent.width * 9 / 16
            )
        } else {
            effectivePeekHeight = peekHeight
        }
        fitToContentsOffset = max(0, parentHeight - child.height + expandedOffset - bottomInset)
        halfExpandedOffset = (parentHeight / 2)
        calculateCollapsedOffset()
        // offsetTopAndBottom moves by a delta, so these calls place the child relative to where
        // the parent has just laid it out.
        if (state == BottomSheetState.EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, getExpandedOffsetIfFit())
        } else if (state == BottomSheetState.HALF_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset)
        } else if (hideable && state == BottomSheetState.HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, parentHeight)
        } else if (state == BottomSheetState.COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset)
        } else if (state == BottomSheetState.DRAGGING || state == BottomSheetState.SETTLING) {
            // During a drag or settle the child is moved back to its saved top, so a relayout
            // mid-gesture does not make it jump.
            ViewCompat.offsetTopAndBottom(child, savedTop - child.top)
        }
        // The drag helper is created once and reused across layouts.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        viewRef = WeakReference(child)
        // The scrolling child is looked up again on each layout, so content changes are picked up.
        if (findScrollingChild(child) != null) {
            nestedScrollingChildRef = WeakReference(findScrollingChild(child)!!)
        }
        return true
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // Touches on a hidden sheet are ignored until the gesture ends.
        if (!child.isShown) {
            ignoreEvents = true
            return false
        }
        val action = event.actionMasked
        // TouchEvent.ACTION_DOWN
        if (action == 0) {
            // A new gesture clears the claimed pointer and discards the old velocity tracker, so
            // velocities never mix gestures.
            resetTouchState()
        }

        // The tracker is obtained lazily, since resetTouchState drops it at every down.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Reset the ignore flag
                if (ignoreEvents) {
                    // An ignored gesture ends here without reaching the drag helper, and the flag
                    // is cleared for the next one.
                    ignoreEvents = false

                    return false
                }
            }

            // Records the start point; a down inside the scrolling child claims the pointer, so
            // tryCaptureView leaves that gesture to nested scrolling.
            MotionEvent.ACTION_DOWN -> {
                val initialX = event.x.toInt()
                initialY = event.y.toInt()

                val scroll = nestedScrollingChildRef?.get()
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    touchingScrollingChild = true
                }
                // Ignored only when the down was not claimed by the scrolling child and also falls
                // outside the sheet.
                ignoreEvents = (activePointerId == MotionEvent.INVALID_POINTER_ID &&
                    !parent.isPointInChildBounds(child, initialX, initialY))
            }

            else ->
                Unit
        }

        // The drag helper gets the first chance to intercept.
        if (!ignoreEvents && viewDragHelper?.shouldInterceptTouchEvent(event) == true) {
            return true
        }
        // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        val scroll = nestedScrollingChildRef?.get()
        // Intercepts only a move outside the scrolling content that has passed the touch slop and
        // is not already a drag.
        return ((action == MotionEvent.ACTION_MOVE) && (scroll != null) && (!ignoreEvents) &&
            (state != BottomSheetState.DRAGGING) &&
            (!parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt())) &&
            (viewDragHelper?.let { abs(initialY - event.y) > it.touchSlop } == true))
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }
        val action = event.actionMasked
        // While a drag is in progress, a further down event is consumed without other handling.
        if (state == BottomSheetState.DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true
        }

        // The drag helper sees the event before a down resets pointer and tracker state.
        viewDragHelper?.processTouchEvent(event)
        // TouchEvent.ACTION_DOWN
        if (action == 0) {
            resetTouchState()
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
        // to capture the bottom sheet in case it is not captured and the touch slop is passed.
        if ((action == MotionEvent.ACTION_MOVE) && !ignoreEvents) {
            // Forces capture of the sheet once movement exceeds the touch slop, even if the helper
            // would not pick it.
            viewDragHelper!!.let { helper ->
                if (abs(initialY - event.y) > helper.touchSlop) {
                    helper.captureChildView(child, event.getPointerId(event.actionIndex))
                }
            }
        }
        // Consumes every event of a gesture that is not ignored.
        return !ignoreEvents
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Per-scroll bookkeeping starts fresh; only vertical nested scrolls are accepted.
        lastNestedScrollDy = 0
        nestedScrolled = false
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Fling-driven (non-touch) scrolls do not move the sheet.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return
        }
        val scrollingChild = nestedScrollingChildRef!!.get()
        // Only scrolls from the tracked scrolling child move the sheet.
        if (target != scrollingChild) {
            return
        }
        val currentTop = child.top
        val newTop = currentTop - dy
        // Force stop at the expanded offset when fitToContents.
        when {
            // Upward scrolls move the sheet first, stopping at the expanded top. For example, top
            // 900, expanded 800 and dy 150 give newTop 750, so only 100 is consumed, the sheet
            // stops at 800 and 50 is left for the content.
            dy > 0 -> { // Upward
                if (newTop < getExpandedOffsetIfFit()) {
                    consumed[1] = currentTop - getExpandedOffsetIfFit()
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setState(BottomSheetState.EXPANDED)
                } else {
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    setState(BottomSheetState.DRAGGING)
                }
            }
            // Downward scrolls move the sheet only once the content is at its top, so content
            // scrolls back first; a non-hideable sheet stops at collapsedOffset.
            dy < 0 -> {
                // Downward
                if (!target.canScrollVertically(-1)) {
                    if (newTop > collapsedOffset && !hideable) {
                        consumed[1] = currentTop - collapsedOffset
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                        setState(BottomSheetState.COLLAPSED)
                    } else {
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        setState(BottomSheetState.DRAGGING)
                    }
                }
            }
        }

        // The last dy is remembered so onStopNestedScroll knows the final direction.
        dispatchOnSlide(child.top)
        lastNestedScrollDy = dy
        nestedScrolled = true
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        // A sheet that ended at the expanded top is marked expanded whatever the scroll was.
        if (child.top == getExpandedOffsetIfFit()) {
            setState(BottomSheetState.EXPANDED)
            return
        }
        val scrollingChild = nestedScrollingChildRef!!.get()
        // Nothing to settle if the scroll came from another view or never passed through
        // onNestedPreScroll.
        if ((target != scrollingChild) || (!nestedScrolled)) {
            return
        }
        var targetState = BottomSheetState.EXPANDED
        val top: Int = when {
            // Last movement was upward, so the sheet expands.
            lastNestedScrollDy > 0 -> {
                getExpandedOffsetIfFit()
            }

            // Uses the current finger velocity to decide whether to hide.
            hideable && shouldHide(child, computeYVelocity()) -> {
                targetState = BottomSheetState.HIDDEN
                parentHeight
            }

            // No final direction, so the nearest stop is chosen as in a slow drag release.
            lastNestedScrollDy == 0 -> {
                val currentTop = child.top
                if (fitToContents) {
                    if (abs(currentTop - fitToContentsOffset)
                        < abs(currentTop - collapsedOffset)
                    ) {
                        fitToContentsOffset
                    } else {
                        targetState = BottomSheetState.COLLAPSED
                        collapsedOffset
                    }
                } else {
                    if (currentTop < halfExpandedOffset) {
                        if (currentTop < abs(currentTop - collapsedOffset)) {
                            expandedOffset
                        } else {
                            targetState = BottomSheetState.HALF_EXPANDED
                            halfExpandedOffset
                        }
                    } else {
                        if (abs(currentTop - halfExpandedOffset)
                            < abs(currentTop - collapsedOffset)
                        ) {
                            targetState = BottomSheetState.HALF_EXPANDED
                            halfExpandedOffset
                        } else {
                            targetState = BottomSheetState.COLLAPSED
                            collapsedOffset
                        }
                    }
                }
            }

            else -> {
                // Last movement was downward without hiding, so the sheet collapses.
                targetState = BottomSheetState.COLLAPSED
                collapsedOffset
            }
        }

        // Settling works as in onViewReleased: SETTLING while the helper still moves the view,
        // otherwise the target state at once.
        if (viewDragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            setState(BottomSheetState.SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            setState(targetState)
        }
        nestedScrolled = false
    }

    /**
     * PEEK_HEIGHT_AUTO switches to auto peek; any other value switches auto off and stores the
     * height, floored at 0. A relayout is requested only when something changed and the sheet is
     * collapsed.
     */
    private fun setPeekHeight(height: Int) {
        val layout: Boolean
        if (height == PEEK_HEIGHT_AUTO) {
            if (!peekHeightAuto) {
                peekHeightAuto = true
                layout = true
            } else {
                layout = false
            }
        } else if (peekHeightAuto || peekHeight != height) {
            peekHeightAuto = false
            peekHeight = max(0, height)
            collapsedOffset = parentHeight - height
            layout = true
        } else {
            layout = false
        }

        if (layout && state == BottomSheetState.COLLAPSED) {
            viewRef?.get()?.requestLayout()
        }
    }

    /**
     * Same-state calls do nothing. Otherwise the callback is notified and onLayoutChild is re-run
     * with the saved parent, which moves the child to the new state's offset; this needs a prior
     * layout to have set viewRef and coordinatorParent.
     */
    private fun setState(newState: BottomSheetState) {
        if (state == newState) {
            return
        }
        state = newState

        val view = viewRef!!.get()
        if (view != null) {
            callback?.onStateChanged(view, newState)
        }
        onLayoutChild(coordinatorParent!!, view!!, ViewCompat.getLayoutDirection(view))
    }

    /**
     * For example, parent 2000 and peek 1393 give 607; with fitToContents and fitToContentsOffset
     * 800, max gives 800, so the collapsed stop is never above the expanded one.
     */
    private fun calculateCollapsedOffset() {
        collapsedOffset = if (fitToContents) {
            max(parentHeight - effectivePeekHeight, fitToContentsOffset)
        } else {
            parentHeight - effectivePeekHeight
        }
    }

    /**
     * Called at every down so each gesture starts with no claimed pointer and no tracker.
     */
    private fun resetTouchState() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Projects the top with friction and hides when the projection lies more than half a peek
     * height from collapsed. For example, collapsed 1700, peek 300, top 1750 and yvel 2000 give
     * 1950, and 250 / 300 = 0.83 > 0.5, so it hides.
     */
    private fun shouldHide(child: View, yvel: Float): Boolean {
        if (child.top < collapsedOffset) {
            // It should not hide, but collapse.
            return false
        }
        val newTop = child.top + yvel * HIDE_FRICTION
        return abs(newTop - collapsedOffset) / peekHeight.toFloat() > HIDE_THRESHOLD
    }

    /**
     * Depth-first search that returns the view itself or the first descendant with nested
     * scrolling enabled, or null when there is none.
     */
    private fun findScrollingChild(view: View): View? {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val scrollingChild = findScrollingChild(view.getChildAt(i))
                if (scrollingChild != null) {
                    return scrollingChild
                }
            }
        }
        return null
    }

    /**
     * Slide offset is 1 at the expanded top, 0 at collapsed and negative below collapsed, reaching
     * -1 at the parent bottom. For example, collapsed 1700, expanded 800 and top 1250 give 450 /
     * 900 = 0.5; top 1850 with parent 2000 gives -150 / 300 = -0.5.
     */
    private fun dispatchOnSlide(top: Int) {
        viewRef!!.get()?.let { view ->
            callback?.let { callback ->
                when {
                    top > collapsedOffset ->
                        callback.onSlide(
                            view,
                            (collapsedOffset - top).toFloat() /
                                (parentHeight - collapsedOffset).toFloat()
                        )
                    else ->
                        callback.onSlide(
                            view,
                            (collapsedOffset - top).toFloat() /
                                (collapsedOffset - fitToContentsOffset).toFloat()
                        )
                }
            }
        }
    }

    /**
     * Reposts itself on each animation frame while the drag helper is still settling, then sets
     * the target state once settling ends.
     */
    private inner class SettleRunnable(
        private val view: View,
        private val targetState: BottomSheetState
    ) : Runnable {
        override fun run() {
            val viewDragHelper = viewDragHelper
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                setState(targetState)
            }
        }
    }

    /**
     * Receives each state change and every slide offset computed by dispatchOnSlide.
     */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: BottomSheetState)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    companion object {
        /**
         * PEEK_HEIGHT_AUTO marks the automatic peek; HIDE_FRICTION scales a velocity in pixels per
         * second into a projected distance; HIDE_THRESHOLD is that distance as a fraction of the
         * peek height.
         */
        private const val PEEK_HEIGHT_AUTO = -1

        private const val HIDE_THRESHOLD = 0.5f
        private const val HIDE_FRICTION = 0.1f
    }
}
