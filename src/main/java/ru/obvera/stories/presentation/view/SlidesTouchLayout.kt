/*
 * Watches touches over the slides without consuming them: onInterceptTouchEvent always returns
 * false, so the children still get the events. A down calls onDown, an up or a cancel calls onUp,
 * and an up that comes before the long-press timeout also pages by its x position. The listeners
 * do nothing until they are set.
 */
package ru.obvera.stories.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Касания поверх слайдов: удержание ставит показ на паузу, короткое нажатие в левой трети
 * листает назад, в остальной части — вперёд.
 */
class SlidesTouchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var onDown: () -> Unit = {}
    private var onUp: () -> Unit = {}
    private var onPrev: () -> Unit = {}
    private var onNext: () -> Unit = {}
    /**
     * Time of the last down, compared with the up to tell a tap from a hold.
     */
    private var downTime = 0L

    fun setOnDownTouchListener(listener: () -> Unit) { onDown = listener }
    fun setOnUpTouchListener(listener: () -> Unit) { onUp = listener }
    fun setOnPrevClickListener(listener: () -> Unit) { onPrev = listener }
    fun setOnNextClickListener(listener: () -> Unit) { onNext = listener }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = ev.eventTime
                onDown()
            }
            MotionEvent.ACTION_UP -> {
                onUp()
                // A release after the long-press timeout counts as a hold and only resumes. With a
                // 300 px wide layout, a quick tap at x = 90 falls below 100 and goes back, while
                // one at x = 150 goes forward.
                if (ev.eventTime - downTime < ViewConfiguration.getLongPressTimeout()) {
                    if (ev.x < width / 3f) onPrev() else onNext()
                }
            }
            // A cancelled gesture resumes but never pages.
            MotionEvent.ACTION_CANCEL -> onUp()
        }
        return false
    }
}
