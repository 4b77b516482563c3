package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Отправляет [item] подписчикам потока списка: поток несёт только этот элемент. */
fun <T> MutableStateFlow<List<T>>.sendAction(item: T) {
    value = listOf(item)
}
