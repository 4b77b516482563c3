/*
 * Lays out a horizontal row of IndicatorBar segments separated by fixed-width spaces and marks one
 * of them active. The count comes from XML or from setCount(). Every change of count rebuilds the
 * row from scratch with the first bar active, and setCurrent() then moves the active mark.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.obvera.uicomponents.AppResources.Styleable

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var indicatorBarLayoutParams: LayoutParams
    private lateinit var spaceLayoutParam: LayoutParams

    /**
     * Holds only the bars, not the spaces, so list indexes match the positions passed to
     * setCurrent().
     */
    private val bars = mutableListOf<IndicatorBar>()

    private var itemCount = -1

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, Styleable.IndicatorView).run {
            itemCount = getInt(Styleable.IndicatorView_itemCount, 0)

            // Width defaults to 0 with weight 1, so the bars split the free width equally. All
            // bars share this one LayoutParams object.
            indicatorBarLayoutParams = LayoutParams(
                getDimensionPixelSize(Styleable.IndicatorView_indicatorBarWidth, 0),
                getDimensionPixelSize(Styleable.IndicatorView_indicatorBarHeight, LayoutParams.WRAP_CONTENT),
                getFloat(Styleable.IndicatorView_indicatorBarWeight, 1f)
            )

            // IndicatorView declares no spacing attribute, so each space is 20 px wide.
            spaceLayoutParam = LayoutParams(20, LayoutParams.WRAP_CONTENT)
            recycle()
        }
        rebuildBars()
    }

    private fun rebuildBars() {
        bars.clear()
        removeAllViews()

        // With itemCount 3 the row is bar, space, bar, space, bar, with no space after the last
        // bar. A count of 0 or less leaves the row empty.
        for (i in 0 until itemCount) {
            val isImportant = i + 1 == itemCount

            createBar(i == 0).also { bar ->
                bars += bar
                addView(bar)
            }

            if(!isImportant) {
                addView(createSpace())
            }

        }
    }

    private fun createBar(active: Boolean): IndicatorBar =
        IndicatorBar(context).apply {
            layoutParams = indicatorBarLayoutParams
            setActive(active)
        }

    private fun createSpace() = View(context).apply {
        layoutParams = spaceLayoutParam
    }

    fun setCount(count: Int) {
        itemCount = count
        rebuildBars()
    }

    fun setCurrent(position: Int) {
        // Out-of-range positions are ignored, and the current bar stays active.
        if ((position < 0) || (position >= itemCount)) return
        bars.forEachIndexed { i, item -> item.setActive(i == position) }
    }
}
