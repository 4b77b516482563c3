package ru.obvera.core.utils.event

/**
 * Одноразовое событие для подписчиков на flow: содержимое выдаётся для обработки один раз.
 */
open class Event<out T>(val content: T?) {

    var hasBeenHandled = false
        private set

    /** Содержимое при первом обращении, затем null. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** Содержимое без отметки об обработке. */
    fun peekContent(): T? = content

    /** Выполняет [action] с содержимым, если событие ещё не обработано и не пустое. */
    fun handle(action: (T) -> Unit) {
        contentIfNotHandled?.let(action)
    }
}
