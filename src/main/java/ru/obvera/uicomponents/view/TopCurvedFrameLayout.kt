/*
 * Paints a filled shape behind the children: a rectangle with rounded corners and a smooth dip in
 * the middle of its top edge. onSizeChanged places the dip's points around the horizontal centre
 * from the XML width and depth. It joins them with two cubic Bézier segments, then adds the right,
 * bottom and left edges with corner arcs. onDraw paints that stored path, and the colour and
 * shader setters invalidate so the next frame uses them.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.utils.dpToPx
import kotlin.math.roundToInt

class TopCurvedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * A fixed 50 pixels, not scaled by density, unlike the attribute defaults.
     */
    private val controlOffset = 50 // смещение контрольных точек Безье

    private val framePath = Path()
    // точки дуги
    private val startPoint = Point() // 1
    private val endPoint = Point() // 4
    /**
     * onSizeChanged makes this the same Point object as peakPoint, so both names read the peak.
     */
    private var centerPoint = Point() // 2
    private val peakPoint = Point() // 2 - пик
    private val startControl = Point() // 3
    private val endControl = Point() // 5
    // точки вспомогательных линий
    private val peakLeftControl = Point() // 6
    private val peakRightControl = Point() // 7

    private var curveWidth = 0 // точка окончания дуги, от центра вправо. начало и конец дуги вычисляются от центра
    private var curveHeight = 0 // высота дуги
    private var frameRadius = 0
    private val framePaint = Paint()
    /**
     * Null keeps the paint's previous colour, opaque black for a fresh Paint, but still redraws.
     */
    var frameBackground: Int? = null
        set(value) {
            field = value
            value?.also {
                framePaint.color = it
            }
            invalidate()
        }

    var frameShader: Shader? = null
        set(value) {
            field = value
            framePaint.shader = value
            invalidate()
        }

    init {
        val styleable = context.obtainStyledAttributes(attrs, AppResources.Styleable.TopCurvedFrameLayout)
        // Defaults apply when an attribute is absent: 45 dp for the dip's half-width, 12 dp for
        // its depth and 0 for the corner radius.
        curveWidth = styleable.getDimensionPixelSize(
            AppResources.Styleable.TopCurvedFrameLayout_curveWidth,
            45.dpToPx()
        )
        curveHeight = styleable.getDimensionPixelSize(
            AppResources.Styleable.TopCurvedFrameLayout_curveHeight,
            12.dpToPx()
        )
        frameRadius = styleable.getDimensionPixelSize(
            AppResources.Styleable.TopCurvedFrameLayout_frameRadius,
            0.dpToPx()
        )
        framePaint.style = Paint.Style.FILL_AND_STROKE

        // A ViewGroup without a background skips onDraw. A transparent one lets the path be
        // painted.
        this.setBackgroundColor(Color.TRANSPARENT)

        styleable.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = this.width
        viewHeight = this.height
        // точки дуги
        startPoint.set(viewWidth / 2 - curveWidth, 0)
        peakPoint.set(viewWidth / 2, curveHeight)
        centerPoint = peakPoint
        endPoint.set(viewWidth / 2 + curveWidth, 0)
        // точки Безье
        startControl.set(startPoint.x + controlOffset, 0)
        // This reduces to the peak's x minus controlOffset. In the example the controls are
        // (470,0), (490,32), (590,32) and (610,0), so each segment leaves the top edge
        // horizontally and meets the peak horizontally.
        peakLeftControl.set(peakPoint.x - controlOffset * 2 + controlOffset, peakPoint.y)
        peakRightControl.set(centerPoint.x + controlOffset * 2 - controlOffset, centerPoint.y)
        endControl.set(endPoint.x - controlOffset, 0)

        val width = viewWidth.toFloat()
        val height = viewHeight.toFloat()
        val frameRadius = frameRadius.toFloat()

        // The path starts at the origin and runs clockwise: along the top edge into the dip and
        // out again, on to the top-right corner, then down, across and up with a 90 degree arc at
        // each corner.
        framePath.reset()
        with(framePath) {
            lineTo(startPoint.x.toFloat(), startPoint.y.toFloat()) // точка 1
            cubicTo( // линия к пику
                startControl.x.toFloat(), startControl.y.toFloat(),
                peakLeftControl.x.toFloat(), peakLeftControl.y.toFloat(),
                peakPoint.x.toFloat(), peakPoint.y.toFloat()
            )
            cubicTo( // линия от пика к концу дуги
                peakRightControl.x.toFloat(), peakRightControl.y.toFloat(),
                endControl.x.toFloat(), endControl.y.toFloat(),
                endPoint.x.toFloat(), endPoint.y.toFloat()
            )
            lineTo(width - frameRadius, 0f) // точка 2
            arcTo(
                RectF(width - 2 * frameRadius, 0f, width, 2 * frameRadius), // правый верхний угол
                -90f, 90f
            )
            lineTo(width, height - frameRadius) // точка 3
            arcTo(
                RectF(width - 2 * frameRadius, height - 2 * frameRadius, width, height), // правый нижний угол
                0f, 90f
            )
            lineTo(frameRadius, height) // точка 4
            arcTo(
                RectF(0f, height - 2 * frameRadius, 2 * frameRadius, height), // левый нижний угол
                90f, 90f
            )
            lineTo(0f, frameRadius) // точка 1
            // The path ends at (frameRadius, 0), and close joins that point back to the starting
            // origin.
            arcTo(
                RectF(0f, 0f, 2 * frameRadius, 2 * frameRadius), // левый верхний угол
                180f, 90f
            )
            close()
        }

    }

    /**
     * Only the frame path is drawn here, and children are drawn over it afterwards.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(framePath, framePaint)
    }

    /**
     * Calls the shared helper with this view's resources and rounds its result to whole pixels.
     */
    private fun Int.dpToPx(): Int = dpToPx(resources, this).roundToInt()

}
