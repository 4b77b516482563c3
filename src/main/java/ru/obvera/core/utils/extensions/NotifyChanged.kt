package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Hands on a list changed in place: a state flow passes only a value that differs, so a copy is set. */
fun <T> MutableStateFlow<MutableList<T>>.notifyChanged() {
    value = value.toMutableList()
}
