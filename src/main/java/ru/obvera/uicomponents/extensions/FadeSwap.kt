package ru.obvera.uicomponents.extensions

import android.view.View

/**
 * Плавно показывает ([show]) или прячет вид за [duration] мс: [onStart] перед анимацией,
 * [onFinish] после неё.
 */
fun View.fadeSwap(show: Boolean, duration: Long, onStart: () -> Unit = {}, onFinish: () -> Unit = {}) {
    animate().cancel()
    onStart()
    animate()
        .alpha(if (show) 1f else 0f)
        .setDuration(duration)
        .withEndAction(onFinish)
        .start()
}
