/*
 * List of items with optional close and item-click callbacks.
 */
package ru.obvera.gosuslugi_core.data

interface HintList<T> {
    val list: List<T>
    val onCloseClickListener: (() -> Unit)?
    val onItemClickListener: ((T, Int) -> Unit)?
}
