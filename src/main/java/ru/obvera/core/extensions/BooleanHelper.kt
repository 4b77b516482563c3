package ru.obvera.core.extensions

/**
 * null-safe checks of a Boolean? for Kotlin and Java callers.
 */
object BooleanHelper {

    fun isTrue(value: Boolean?): Boolean = value == true

    fun orFalse(value: Boolean?): Boolean = value ?: false
}
