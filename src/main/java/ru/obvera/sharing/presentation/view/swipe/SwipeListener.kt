package ru.obvera.sharing.presentation.view.swipe

/**
 * Узнаёт, включено ли смахивание элемента.
 */
interface SwipeListener {
    fun onSwipeEnabled(enabled: Boolean)
}
