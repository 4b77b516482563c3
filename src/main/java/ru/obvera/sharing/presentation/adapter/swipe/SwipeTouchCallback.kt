package ru.obvera.sharing.presentation.adapter.swipe

/**
 * Обработчик смахивания элемента списка.
 */
interface SwipeTouchCallback
