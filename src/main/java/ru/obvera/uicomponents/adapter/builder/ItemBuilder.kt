package ru.obvera.uicomponents.adapter.builder

import ru.obvera.uicomponents.data.ExtraItem

/**
 * Построитель списка дополнительных элементов.
 */
class ItemBuilder {

    /**
     * Блок элементов одной модели; [add] добавляет элемент, созданный переданной функцией.
     */
    class Block<T, VH, B> {
        val items: MutableList<ExtraItem<T>> = mutableListOf()

        fun add(item: () -> ExtraItem<T>) {
            items += item()
        }
    }
}
