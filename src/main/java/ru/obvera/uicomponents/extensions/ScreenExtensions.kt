package ru.obvera.uicomponents.extensions

import android.graphics.PointF
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** FragmentManager активити: через него экраны обмениваются результатами. */
fun Fragment.rootFragmentManager(): FragmentManager? = activity?.supportFragmentManager

/** Статус-бар цвета [color] со светлыми значками. */
fun Fragment.setStatusBarLightIcons(@ColorRes color: Int) {
    val window = activity?.window ?: return
    window.statusBarColor = ContextCompat.getColor(requireContext(), color)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
}

/** Светлый статус-бар с тёмными значками. */
fun Fragment.setLightStatusBar() {
    val window = activity?.window ?: return
    window.statusBarColor = android.graphics.Color.WHITE
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
}

/** Проигрывает анимацию [anim] длительностью [duration] мс после задержки [startOffset] мс. */
fun View.playAnimation(@AnimRes anim: Int, duration: Long, startOffset: Long) {
    startAnimation(AnimationUtils.loadAnimation(context, anim).also {
        it.duration = duration
        it.startOffset = startOffset
    })
}

/** Центр view в координатах экрана. */
fun View.getLocationPoint(): PointF {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return PointF(location[0] + width / 2f, location[1] + height / 2f)
}
