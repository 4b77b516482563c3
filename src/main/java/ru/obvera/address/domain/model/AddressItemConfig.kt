package ru.obvera.address.domain.model

import android.view.View

/**
 * Карточка адреса в списке: [state] — адрес есть (показываются [title] и [address], меню
 * [menuClick]), иначе кнопка добавления [addText] ([addClick]). [checkboxState] показывает пометку
 * под адресом, [switchState] — переключатель совпадения адресов с положением [isChecked] и
 * обработчиком [changeState].
 */
data class AddressItemConfig(
    val state: Boolean,
    val addText: String,
    val title: String,
    val address: String,
    val checkboxState: Boolean,
    val switchState: Boolean,
    val isChecked: Boolean,
    val menuClick: (View) -> Unit = {},
    val changeState: (Boolean) -> Unit = {},
    val addClick: () -> Unit = {},
)
