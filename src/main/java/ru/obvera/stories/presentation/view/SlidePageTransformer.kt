package ru.obvera.stories.presentation.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Слайды сменяются наплывом: уходящий гаснет, приходящий проявляется на месте.
 */
class SlidePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = (1f - kotlin.math.abs(position)).coerceIn(0f, 1f)
    }
}
