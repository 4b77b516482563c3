/*
 * Draws a rounded swipe background and a share icon with its caption behind the item's children,
 * sized from a config and shifted by the current swipe offset. dispatchDraw paints the background
 * first, then the label, then lets FrameLayout draw the children on top, so the content covers
 * whatever it overlaps. Changing the offset invalidates the view so it repaints; turning swipe off
 * stops the painting and notifies the swipe listener.
 */
package ru.obvera.sharing.presentation.view.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import ru.obvera.sharing.R
import ru.obvera.sharing.presentation.adapter.swipe.SwipeTouchCallback

/**
 * Paints a swipe background and share label behind its children. They are painted only once
 * swipeItemConfig is set; until then only the children are drawn.
 */
internal class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var swipeTouchCallback: SwipeTouchCallback? = null
    /**
     * When false, dispatchDraw skips the background and label; every assignment, even of an
     * unchanged value, is passed to swipeListener if one is set.
     */
    var swipeEnabled = true
        set(value) {
            field = value
            swipeListener?.onSwipeEnabled(value)
        }
    /**
     * Drawing is skipped until this is set; contentView, both paints and cornersMatrix must be
     * initialized by then too, since the draw methods read them without checks.
     */
    private lateinit var swipeItemConfig: SwipeItemConfig

    private lateinit var backgroundPaint: Paint
    private lateinit var textPaint: Paint
    /**
     * Passed to Path.addRoundRect, which reads eight values: an x and y radius for each corner,
     * clockwise from top left.
     */
    private lateinit var cornersMatrix: FloatArray
    private lateinit var contentView: View

    private var swipeListener: SwipeListener? = null
    /**
     * Horizontal swipe offset in pixels, added to the background's left edge; each assignment
     * triggers a redraw.
     */
    private var currentDelta = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Рисунок заливки фона
     */
    private fun getBackgroundPaint(): Paint {
        // Builds a new Paint on each call, coloured from the config, so the config must already be
        // set.
        return Paint().apply {
            color = ResourcesCompat.getColor(resources, swipeItemConfig.backgroundColorRes, null)
        }
    }

    /**
     * Рисунок текста
     */
    private fun getTextPaint(): Paint {
        return Paint().apply {
            color = ResourcesCompat.getColor(resources, R.color.white_rtl, null)
            textSize = resources.getDimension(R.dimen.gu_text_size_footnote)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (swipeEnabled && ::swipeItemConfig.isInitialized) {
            drawSwipeBackground(canvas)
            drawShareLabel(canvas)
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Отрисовка заливки фона
     */
    private fun drawSwipeBackground(canvas: Canvas) {
        var rect = RectF()
        rect.run {
            top = contentView.top.toFloat()
            bottom = contentView.bottom.toFloat()
            // The left edge moves with currentDelta while the right edge stays at the content's
            // right: with right 1000, swipe width 200 px and delta -50, the background spans 750
            // to 1000.
            left = contentView.right + currentDelta - resources.getDimensionPixelSize(swipeItemConfig.swipeWidthRes)
            right = contentView.right.toFloat()
        }
        val backgroundPath = Path().apply {
            addRoundRect(rect, cornersMatrix, Path.Direction.CW)
        }
        canvas.drawPath(backgroundPath, backgroundPaint)
    }

    /**
     * Отрисовка лейбла "Поделиться" и иконки.
     */
    private fun drawShareLabel(canvas: Canvas) {
        contentView.run {
            val shareLabel = resources.getString(swipeItemConfig.shareStringResId)
            val shareLabelWidth = textPaint.measureText(shareLabel)
            var shareLabelTextBounds = Rect()
            textPaint.getTextBounds(shareLabel, 0, shareLabel.length, shareLabelTextBounds)
            val shareLabelHeight = shareLabelTextBounds.height()

            // getDrawable may return null; the icon then counts as zero-sized and is not drawn.
            val drawable = resources.getDrawable(swipeItemConfig.iconResId, context.theme)
            val iconWidth = drawable?.intrinsicWidth ?: 0
            val iconHeight = drawable?.intrinsicHeight ?: 0

            val startIconMargin = resources.getDimension(swipeItemConfig.iconMarginEnd)
            val iconLabelMargin = resources.getDimension(swipeItemConfig.textMarginTop)

            // Inside run, top, height and right are contentView's. Icon, gap and text are centred
            // as one block: with top 0, height 100, icon 24, text 12 and gap 4, the icon spans 30
            // to 54.
            val top = (top + (height - iconHeight - shareLabelHeight - iconLabelMargin) / 2).toInt()
            // The icon is centred on the label's midpoint, which sits startIconMargin plus half
            // the label width in from the right edge.
            val left = (right - startIconMargin - shareLabelWidth / 2 - iconWidth / 2).toInt()
            val right = (right - startIconMargin - shareLabelWidth / 2 + iconWidth / 2).toInt()
            val bottom = top + iconHeight

            drawable?.run {
                this.setBounds(left, top, right, bottom)
                this.draw(canvas)
            }

            // this.right is needed because the local right above shadows contentView's; the text
            // ends startIconMargin from the edge.
            val markerX = this.right - startIconMargin - shareLabelWidth
            // The baseline sits the gap plus the text height below the icon: 54 + 4 + 12 = 70 in
            // the example above.
            val markerY = bottom + iconLabelMargin + shareLabelHeight.toFloat()
            canvas.drawText(
                shareLabel,
                markerX,
                markerY,
                textPaint
            )
        }
    }

    companion object
}
