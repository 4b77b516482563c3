package ru.obvera.address.domain

import ru.obvera.address_api.data.model.AddressSuggestion

/**
 * Строка списка поиска адреса: подсказка, «ничего не найдено», ошибка или нижняя строка списка.
 */
sealed class AddressItem {
    /** Подсказка [suggestion]; [isCurrent] — это текущий адрес. */
    data class Suggestion(val suggestion: AddressSuggestion?, val isCurrent: Boolean = false) : AddressItem()
    object Empty : AddressItem()
    object Error : AddressItem()
    object Footer : AddressItem()
}
