/*
 * Plain HintList implementation that stores the list and its optional close and item-click
 * callbacks.
 */
package ru.obvera.gosuslugi_core.data

class BasicHintList<T>(
    override val list: List<T>,
    override val onCloseClickListener: (() -> Unit)? = null,
    override val onItemClickListener: ((T, Int) -> Unit)? = null
): HintList<T>
