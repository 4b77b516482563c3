/*
 * Draws a filled rounded rectangle across the whole view as a backdrop behind its children.
 * onSizeChanged rebuilds the outline from the corner radius read from XML, and onDraw paints that
 * stored path. The paint's colour or shader can be set later, and each setter invalidates so the
 * next frame uses the new value.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.FrameLayout
import ru.obvera.uicomponents.AppResources
import kotlin.math.roundToInt

class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Corner radius in pixels, taken from rfl_frameRadius, or 0 when the attribute is absent.
     */
    private var frameRadius = 0

    private val framePath = Path()
    private val framePaint = Paint()
    /**
     * Null leaves the paint's previous colour in place but still redraws. A fresh Paint starts
     * opaque black.
     */
    var frameBackground: Int? = null
        set(value) {
            field = value
            value?.also {
                framePaint.color = it
            }
            invalidate()
        }

    /**
     * While set, the shader fills the path instead of the plain colour. Null goes back to the
     * colour.
     */
    var frameShader: Shader? = null
        set(value) {
            field = value
            framePaint.shader = value
            invalidate()
        }

    init {
        val styleable = context.obtainStyledAttributes(attrs, AppResources.Styleable.RoundedFrameLayout)
        frameRadius = styleable.getDimensionPixelSize(
            AppResources.Styleable.RoundedFrameLayout_rfl_frameRadius,
            0.dpToPx()
        )
        // Fills the whole outline rather than only tracing its edge.
        framePaint.style = Paint.Style.FILL_AND_STROKE

        // A ViewGroup with no background skips onDraw. A transparent background lets the frame
        // path be painted without covering anything.
        this.setBackgroundColor(Color.TRANSPARENT)

        styleable.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = this.width
        viewHeight = this.height

        val width = viewWidth.toFloat()
        val height = viewHeight.toFloat()
        val frameRadius = frameRadius.toFloat()

        // The path starts at the origin, so the first lineTo runs along the top edge from (0,0).
        // It then goes clockwise with a 90 degree arc at each corner. Example: with width 300,
        // height 200 and radius 16, the top edge ends at (284,0) and the arc in
        // RectF(268,0,300,32) ends at (300,16).
        framePath.reset()
        with(framePath) {
            lineTo(frameRadius, 0f)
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
            arcTo(
                RectF(0f, 0f, 2 * frameRadius, 2 * frameRadius), // левый верхний угол
                180f, 90f
            )
            close()
        }
    }

    /**
     * Only the frame is drawn here, and the framework draws the children over it afterwards.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(framePath, framePaint)
    }

    /**
     * Scales by the horizontal dpi over the 160 dpi baseline, so with xdpi 320 the value 4 becomes
     * 8.
     */
    private fun Int.dpToPx(): Int {
        val displayMetrics = resources.displayMetrics
        return (this * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

}
