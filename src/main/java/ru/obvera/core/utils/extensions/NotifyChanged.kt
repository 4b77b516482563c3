package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Changes the list on a copy and sets it: a state flow passes only a value that differs by equals, so a list changed in place is never handed on. */
fun <T> MutableStateFlow<MutableList<T>>.notifyChanged(change: MutableList<T>.() -> Unit) {
    value = value.toMutableList().apply(change)
}
