package ru.obvera.core.utils.collections

/** Puts [item] in place of the first element that [predicate] matches, or adds it when none does. */
fun <T> MutableList<T>.replace(item: T, predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index >= 0) set(index, item) else add(item)
}
