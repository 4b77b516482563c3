package ru.obvera.core.utils.error

/**
 * Состояние общей ошибки экрана; обрабатывается один раз.
 */
class ErrorState<out T>(val content: T) {

    var isHandled = false
        private set

    /** Передаёт непустое содержимое в [action] при первом вызове. */
    fun handle(action: (T & Any) -> Unit = {}) {
        if (isHandled) return
        isHandled = true
        content?.let(action)
    }
}
