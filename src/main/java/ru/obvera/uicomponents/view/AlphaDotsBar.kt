/*
 * Draws a row of dots and animates one dot at a time, fading the current dot in from a starting
 * alpha by fixed steps before moving to the next. Attributes set the count, radius, spacing,
 * color, step count and timing, and initDots builds the three paints and the dot positions from
 * them. In indeterminate mode an endlessly repeating animation redraws the view on every frame,
 * and its repeat callback advances the alpha and the current dot. Otherwise setProgress maps
 * 0..100 onto the same dot-and-alpha scheme. onMeasure recomputes the positions and can shrink the
 * radius to fit the height, and onDraw picks a paint for each dot from its index relative to
 * currentDot.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import ru.obvera.uicomponents.AppResources

class AlphaDotsBar : View {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var currentDot: Int = 0
    private var dotRadius: Float = 12f
    /**
     * Radius read from attributes; onMeasure can shrink dotRadius and resets it from this value on
     * each pass.
     */
    private var configuredRadius: Float = 12f
    private var dotColor: Int = Color.BLUE
    private var alphaChangeDuration: Long = 50
    private var dotsCount: Int = 4
    private var dotsSpace: Float = 12f
    private var dotPositions: Array<Float> = arrayOf()
    private var centerY: Float = 12f
    private var indeterminate: Boolean = true
    private var startAlpha: Int = 25
    /**
     * The dot at currentDot uses activePaint, dots before it use completedPaint (the color's own
     * alpha) and dots after it use pendingPaint at startAlpha.
     */
    private val activePaint: Paint = Paint()
    private val completedPaint: Paint = Paint()
    private val pendingPaint: Paint = Paint()

    private var alphaSteps: Int = 6
    /**
     * Computed here from the defaults, then recomputed by initDots once the attributes are read.
     */
    private var alphaStep = computeAlphaStep()

    val animation = InvalidatingAnimation()
    private val interpolator = LinearInterpolator()

    constructor(context: Context) : super(context) {
        // Without attributes the default values are used as they stand.
        initDots()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        readAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        readAttributes(attributeSet)
    }

    /**
     * Alpha added per step is the quotient plus the remainder of the range above startAlpha: with
     * 25 and 6 steps, 230 / 6 = 38 plus 230 % 6 = 2 gives 40.
     */
    private fun computeAlphaStep(): Int = (255 - startAlpha) / alphaSteps + (255 - startAlpha) % alphaSteps

    private fun initDots() {
        with(activePaint) {
            color = dotColor
            alpha = startAlpha
        }
        completedPaint.color = dotColor
        with(pendingPaint) {
            color = dotColor
            alpha = startAlpha
        }
        layoutDots()
        alphaStep = computeAlphaStep()
    }

    private fun readAttributes(attributeSet: AttributeSet) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attributeSet, AppResources.Styleable.AlphaDotsBar, 0, 0)
        with(typedArray) {
            dotsCount = getInt(AppResources.Styleable.AlphaDotsBar_dotsCount, 4)
            dotRadius = getDimension(AppResources.Styleable.AlphaDotsBar_dotsRadius, 12f)
            configuredRadius = dotRadius
            dotColor = getColor(AppResources.Styleable.AlphaDotsBar_dotsColor, Color.BLUE)
            dotsSpace = getDimension(AppResources.Styleable.AlphaDotsBar_dotsSpace, 12f)
            alphaChangeDuration =
                getInt(AppResources.Styleable.AlphaDotsBar_alphaChangeDuration, 50).toLong()
            indeterminate = getBoolean(AppResources.Styleable.AlphaDotsBar_indeterminate, true)
            startAlpha = getInt(AppResources.Styleable.AlphaDotsBar_startAlpha, 25)
            alphaSteps = getInt(AppResources.Styleable.AlphaDotsBar_amountOfAlphaSteps, 6)
        }
        typedArray.recycle()
        initDots()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (indeterminate) {
            startAnimation(animation)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Starts from the configured radius so that a shrink from an earlier pass does not carry
        // over.
        dotRadius = configuredRadius
        layoutDots()
        // Needs at least one dot, since last() throws on an empty array; with radius 12 and space
        // 12 the last of four centers is 120, giving a width of 132.
        viewWidth = (dotPositions.last() + dotRadius).toInt()
        viewHeight = (dotRadius * 2).toInt()
        viewWidth = resolveSize(viewWidth, widthMeasureSpec)
        viewHeight = resolveSize(viewHeight, heightMeasureSpec)
        // Shrink the dots when the view is lower than their diameter
        if (viewHeight < dotRadius * 2) {
            dotRadius = viewHeight / 2f
            layoutDots()
        }
        setMeasuredDimension(viewWidth, viewHeight)

        if (indeterminate) {
            // Runs on every measure pass; setAnimationListener replaces the listener set by the
            // previous pass, so only one listener is active.
            setupAnimation()
        }
    }

    private fun layoutDots() {
        centerY = dotRadius
        // Centers sit 2 * radius + space apart: radius 12 and space 12 give 12, 48, 84 and 120.
        dotPositions = Array(dotsCount) {
            (it + 1) * dotRadius * 2 + (it - 1) * dotsSpace
        }
    }

    override fun onDraw(canvas: Canvas?) {
        (dotPositions.indices).forEach {
            // Dots whose right edge goes past the measured width are not drawn.
            if (dotPositions[it] + dotRadius <= viewWidth) {
                canvas?.drawCircle(
                    dotPositions[it], centerY, dotRadius,
                    if (it == currentDot) activePaint else if (it < currentDot) completedPaint else pendingPaint
                )
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Starts the animation on becoming visible, even when indeterminate is false.
            startAnimation(animation)
        } else {
            clearAnimation()
        }
    }

    fun setProgress(progress: Int) {
        // Values outside 0..100 are ignored; 100 makes currentDot equal to dotsCount, so every dot
        // is drawn with completedPaint.
        if (progress in 0..100) {
            // Example with 4 dots and 6 steps: progress 50 gives step 12, dot 2 and alpha 25.
            val step = progress * dotsCount * alphaSteps / 100
            currentDot = step / alphaSteps
            activePaint.alpha = startAlpha + (step % alphaSteps) * alphaStep
            invalidate()
        }
    }

    private fun setupAnimation() {
        animation.apply {
            // Each repeat cycle lasts alphaChangeDuration milliseconds, so one alpha step happens
            // per cycle.
            duration = alphaChangeDuration
            interpolator = this@AlphaDotsBar.interpolator
            repeatCount = Animation.INFINITE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    // Stop animation if not visible
                    if (visibility != View.VISIBLE) animation.cancel()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                    with(activePaint) {
                        alpha += alphaStep
                        // With startAlpha 25 and a step of 40, the active dot shows 25, 65, 105,
                        // 145 and 185; reaching 225 crosses 215, so the alpha resets and the next
                        // dot becomes active.
                        if (alpha >= 255 - alphaStep) {
                            alpha = startAlpha
                            currentDot += 1
                        }
                        // Wraps back to the first dot after the last one.
                        if (currentDot >= dotsCount) {
                            currentDot = 0
                        }
                    }
                }

                override fun onAnimationStart(p0: Animation?) {}
            })
        }
    }

    inner class InvalidatingAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // Redraws on every frame so that alpha changes made in the repeat callback show up.
            invalidate()
        }

    }

}
