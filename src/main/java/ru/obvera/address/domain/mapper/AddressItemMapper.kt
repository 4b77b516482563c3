package ru.obvera.address.domain.mapper

import ru.obvera.address.domain.AddressItem
import ru.obvera.address_api.data.model.AddressSuggestion

/** Подсказки в строки списка; подсказка, совпадающая с [currentAddress], отмечена текущей. */
fun toAddressItems(addresses: List<AddressSuggestion>, currentAddress: String?): List<AddressItem> =
    addresses.map { AddressItem.Suggestion(it, isCurrent = currentAddress != null && it.address == currentAddress) }
