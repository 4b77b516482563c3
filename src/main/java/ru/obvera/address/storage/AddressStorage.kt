package ru.obvera.address.storage

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Текст адреса, общий для экранов ввода: [addressText] — строка в поле подсказок, [address] —
 * адрес, собранный по полям вручную.
 */
@Singleton
class AddressStorage @Inject constructor() {
    val address = MutableStateFlow("")
    val addressText = MutableStateFlow("")
}
