package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Сбрасывает значение в null. */
fun <T> MutableStateFlow<T?>.reset() {
    value = null
}

/** Сбрасывает значение [flow] в null. */
fun <T> clearFlow(flow: MutableStateFlow<T?>) = flow.reset()
