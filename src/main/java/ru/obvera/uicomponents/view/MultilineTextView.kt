/*
 * Measures like a normal TextView, then narrows the width to its widest laid-out line plus
 * compound padding, so wrapped text does not keep the full available width.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class MultilineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If there is no layout yet, the width from super's measurement is kept.
        layout?.let { layout ->
            setMeasuredDimension(
                measureMaxLineWidth(layout) + compoundPaddingLeft + compoundPaddingRight,
                measuredHeight
            )
        }
    }

    private fun measureMaxLineWidth(layout: Layout): Int =
        ceil((0 until layout.lineCount).maxOf(layout::getLineWidth)).toInt()
}
