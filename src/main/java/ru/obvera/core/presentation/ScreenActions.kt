package ru.obvera.core.presentation

/**
 * Действия экрана по нажатию: [requestId] — запрос, к которому они относятся.
 */
interface ScreenActions {
    var requestId: Long

    /** Выполняет действие экрана [action]. */
    fun runAction(action: () -> Unit) = action()
}
