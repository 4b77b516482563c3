package ru.obvera.uicomponents.data

import kotlinx.coroutines.flow.StateFlow

/**
 * BaseExtraItem implements this by taking every property from its constructor; its
 * onBindViewHolder only runs the optional onBind callback.
 */
interface ExtraItem<T> {

    /**
     * Модель данных для отображения во вью
     */
    val model: T

    /**
     * Тип отображаемого вью
     */
    val itemType: Int

    /**
     * ID поля во вьюхолдере, которое будет обновлено [model]
     */
    val variableId: Int?

    /**
     * Изменение видимости добавленных элементов.
     *
     *  - true - элемент показывается
     *  - false - элемент скрывается
     */
    val isVisible: StateFlow<Boolean>

    /**
     * Событие, вызываемое при изменении видимости элемента
     */
    val onVisibilityChange: (Boolean) -> Unit

    /**
     *  Событие, при отрисовке View элемента
     */
    fun onBindViewHolder()
}
