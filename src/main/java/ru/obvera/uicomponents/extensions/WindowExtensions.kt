package ru.obvera.uicomponents.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Окно во весь экран: строка состояния и навигация скрыты, пока пользователь их не вызовет.
 */
@Suppress("DEPRECATION")
fun applyFullscreen(window: Window?) {
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/**
 * Как окно ложится на вырез экрана (LAYOUT_IN_DISPLAY_CUTOUT_MODE_*, API 28+).
 */
fun setCutoutMode(window: Window?, mode: Int) {
    if (Build.VERSION.SDK_INT >= 28) window?.attributes = window?.attributes?.apply { layoutInDisplayCutoutMode = mode }
}

fun setWindowFocusListener(window: Window?, listener: ViewTreeObserver.OnWindowFocusChangeListener) {
    window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(listener)
}

fun removeWindowFocusListener(window: Window?, listener: ViewTreeObserver.OnWindowFocusChangeListener) {
    window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(listener)
}

/** Цвет [colorRes] в контексте фрагмента. */
fun Fragment.fragmentColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

/** Содержимое активити рисуется под системными панелями; отступы от них экран берёт из insets сам. */
fun Activity.setupWindow() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
