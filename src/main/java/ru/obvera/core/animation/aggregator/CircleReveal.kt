/*
 * Reveals an appearing view as a growing circle while moving its background from one color to
 * another. Config stores lambdas for the start point, the colors and the screen-pair filter, and
 * AnimationAggregator evaluates them each time it creates the transition.
 */
package ru.obvera.core.animation.aggregator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import kotlin.math.hypot

/**
 * Круговое раскрытие появляющегося экрана из точки [center] со сменой цвета его фона
 * с первого из [colors] на второй.
 */
class CircleReveal(private val center: Point, private val colors: Pair<Int, Int>) : Visibility() {

    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator {
        // The diagonal reaches every corner from any center inside the view; 1080 by 1920 gives
        // about 2203 px, and an unmeasured view gives 0.
        val radius = hypot(view.width.toFloat(), view.height.toFloat())
        val color = ValueAnimator.ofArgb(colors.first, colors.second).apply {
            // Each frame writes the interpolated ARGB value straight to the view's background.
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        }
        return AnimatorSet().apply {
            playTogether(ViewAnimationUtils.createCircularReveal(view, center.x, center.y, 0f, radius), color)
        }
    }

    /** Настройка раскрытия: точка начала, цвета фона и пары экранов, для которых оно играет. */
    class Config {
        /**
         * The defaults are the top-left corner, transparent to transparent, and every screen pair
         * accepted.
         */
        internal var startPoint: () -> Point = { Point(0, 0) }
        internal var colors: () -> Pair<Int, Int> = { Color.TRANSPARENT to Color.TRANSPARENT }
        internal var predicate: (Fragment?, Fragment) -> Boolean = { _, _ -> true }

        fun startPoint(block: () -> Point) { startPoint = block }
        fun colors(block: () -> Pair<Int, Int>) { colors = block }
        fun predicate(block: (current: Fragment?, next: Fragment) -> Boolean) { predicate = block }
    }
}
