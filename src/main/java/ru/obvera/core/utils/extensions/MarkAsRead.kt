package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Убирает из списка [item], с которым на другом экране уже всё сделано (null - список не меняется). */
fun <T> MutableStateFlow<List<T>>.markAsRead(item: T?) {
    if (item != null) value = value - item
}
