package ru.obvera.address.presentation.view

/** Пункты меню адреса в порядке списка: изменить, удалить. */
enum class AddressAction {
    UPDATE,
    DELETE;

    companion object {
        fun fromPosition(position: Int): AddressAction? = values().getOrNull(position)
    }
}
