package ru.obvera.deeplinks

/**
 * Состояние перехода по диплинку, общее для экранов: обработан ли он уже.
 */
object DeepLinkState {
    var handled: Boolean? = null
}
