/*
 * Pairs an item list with an Int-to-Int map; getVisibleItems keeps only the items whose isVisible
 * value is true.
 */
package ru.obvera.uicomponents.data

data class ExtraItems<T>(
    val items: List<ExtraItem<T>>,
    val typeMap: Map<Int, Int>
) {
    fun getVisibleItems(): List<ExtraItem<T>> {
        return items.filter { item -> item.isVisible.value }.toList()
    }
}
