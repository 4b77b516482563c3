package ru.obvera.uicomponents.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

/** Включает или выключает нажатия на вид. */
fun View.setClickEnabled(enabled: Boolean) {
    isClickable = enabled
    isEnabled = enabled
}

/** Показывает вид: с [animated] - плавным появлением, без него - сразу. */
fun View.setVisibleAnimated(animated: Boolean, duration: Long = 200L) {
    animate().cancel()
    isVisible = true
    alpha = if (animated) 0f else 1f
    if (animated) animate().alpha(1f).setDuration(duration).start()
}

/**
 * Строка состояния в цвет экрана: цвет сплошного фона [view] (без него - белый), значки тёмные
 * на светлом фоне.
 */
fun Fragment.applyStatusBarStyle(view: View? = null) {
    val window = activity?.window ?: return
    val color = (view?.background as? ColorDrawable)?.color ?: Color.WHITE
    window.statusBarColor = color
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(color) > 0.5
}

/** Отступ [view] сверху на высоту строки состояния (экран во весь рост под ней). */
fun Fragment.applyStatusBarPadding(view: View) =
    view.setPadding(view.paddingLeft, requireContext().statusBarHeight(), view.paddingRight, view.paddingBottom)

/** Светлые значки строки состояния (экран под ней тёмный, как карта). */
fun Fragment.setupStatusBarWhiteIcons() {
    val window = activity?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
}

/** Тёмные значки на полупрозрачной светлой подложке строки состояния. */
fun Fragment.setupStatusBarDarkIconsWithShadeBackground() {
    val window = activity?.window ?: return
    window.statusBarColor = ColorUtils.setAlphaComponent(Color.WHITE, 0xCC)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
}
