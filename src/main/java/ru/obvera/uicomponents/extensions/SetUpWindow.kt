package ru.obvera.uicomponents.extensions

import android.app.Activity
import android.view.Window
import android.view.WindowManager

/** Окно экрана камеры во весь экран (FLAG_FULLSCREEN); следующий экран снимает флаг сам. */
fun Activity.setUpWindow(window: Window?) {
    window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
