package ru.obvera.disclaimer.coordinator

/**
 * Навигация экрана дисклеймера; реализуется модулем приложения.
 */
interface DisclaimerCoordinator {

    /** Открыть цель кнопки дисклеймера ([target] - адрес или мнемоника цели; null - только закрыть) */
    fun open(target: String?)

    /** Закрыть дисклеймер; [closable] - можно ли закрыть его без перехода */
    fun close(closable: Boolean?)
}
