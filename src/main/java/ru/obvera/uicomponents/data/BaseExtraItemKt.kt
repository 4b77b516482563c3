/*
 * Adds a BaseExtraItem built from these arguments to the builder block, passing each one through
 * unchanged, and returns the same block so further calls can be chained.
 */
@file:JvmName("BaseExtraItemKt")

package ru.obvera.uicomponents.data

import kotlinx.coroutines.flow.StateFlow

import ru.obvera.uicomponents.adapter.builder.ItemBuilder

/**
 * Функция для добавления базового [BaseExtraItem]
 */
fun <T> ItemBuilder.Block<T, *, *>.baseExtraItem(
    model: T,
    itemType: Int,
    variableId: Int?,
    isVisible: StateFlow<Boolean>,
    onVisibilityChange: (Boolean) -> Unit = {},
    onBind: (() -> Unit)? = null,
): ItemBuilder.Block<T, *, *> = apply {
    // The item is handed to add as a lambda rather than an instance, so when it gets built is up
    // to add.
    add {
        BaseExtraItem(
            model = model,
            itemType = itemType,
            variableId = variableId,
            isVisible = isVisible,
            onVisibilityChange = onVisibilityChange,
            onBind = onBind,
        )
    }
}
