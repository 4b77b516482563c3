package ru.obvera.uicomponents.data

import kotlinx.coroutines.flow.StateFlow

/**
 * Базовый [ExtraItem]
 *
 * @param model Модель элемента
 * @param itemType Тип вьюхолдера
 * @param variableId id переменной во вьюхолдере, которая биндится на поле [ExtraItem.model]
 * @param isVisible Видимость элемента
 * @param onVisibilityChange Событие, вызываемое при изменении видимости элемента
 * @param onBind Событие, которое прокидывается в [onBindViewHolder]
 */
data class BaseExtraItem<T>(
    override val model: T,
    override val itemType: Int,
    override val variableId: Int?,
    override val isVisible: StateFlow<Boolean>,
    override val onVisibilityChange: (Boolean) -> Unit = {},
    val onBind: (() -> Unit)? = null,
) : ExtraItem<T> {

    // Equality of this data class compares the lambdas too, so copies built with new lambda
    // instances are not equal. Null onBind does nothing.
    override fun onBindViewHolder() {
        onBind?.invoke()
    }
}
