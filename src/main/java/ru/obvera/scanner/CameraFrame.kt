/*
 * Draws a scan selector over this layout's children. After the children are drawn, it strokes a
 * white rounded outline and erases the rounded area inside it. Nothing is drawn until setScanType
 * has given a type, and the type only sets the window's height-to-width ratio.
 */
package ru.obvera.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import ru.obvera.scanner_api.data.model.ScanType
import ru.obvera.uicomponents.utils.dpToPx

class CameraFrame : FrameLayout {

    private var scanType: ScanType? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setScanType(isDriverLicense: ScanType) {
        scanType = isDriverLicense
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        scanType?.let {
            val radius = dpToPx(context.resources, 8)

            val paint = Paint()
            paint.isAntiAlias = true
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

            val indent = dpToPx(context.resources, 40)
            val selectorWidth = width - indent * 2
            // The width is split into 280 units: a horizontal type takes 202 of them for height,
            // any other type 358. With 840 px of width one unit is 3 px, which gives a height of
            // 606 or 1074 px.
            val selectorHeight = selectorWidth / 280 * if (it == ScanType.HORIZONTAL_DEFAULT) 202 else 358
            // Centres the window vertically, while the indent centres it horizontally.
            val top = height / 2 - selectorHeight / 2
            val innerRect = RectF(indent, top, indent + selectorWidth, top + selectorHeight)
            // The outline sits 2 px outside the window, so the 4 px stroke centred on it reaches
            // exactly to the window edge.
            val outerRect = RectF(indent - 2, top - 2, indent + selectorWidth + 2, top + selectorHeight + 2)
            val path = Path()
            val strokePaint = Paint()
            strokePaint.isAntiAlias = true
            strokePaint.strokeWidth = 4F
            strokePaint.color = Color.WHITE
            strokePaint.style = Paint.Style.STROKE

            path.addRoundRect(outerRect, radius, radius, Path.Direction.CW)
            canvas.drawPath(path, strokePaint)
            // Drawn last so that the clear mode erases everything inside the window, children
            // included, and leaves the outline's outer half.
            canvas.drawRoundRect(innerRect, radius, radius, paint)
        }
    }
}
