package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Публикует новый список: прежние элементы и [values]. */
fun <T> MutableStateFlow<MutableList<T>>.addValues(values: List<T>) {
    value = (value + values).toMutableList()
}

/** Публикует новый список без [item]. */
fun <T> MutableStateFlow<MutableList<T>>.removeValue(item: T) {
    value = (value - item).toMutableList()
}
