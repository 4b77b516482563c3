package ru.obvera.payment.storage

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** Выбранные для оплаты счета списка (их номера). */
class MultiselectController @Inject constructor() {

    private val selectedIds = MutableStateFlow<List<Long>>(emptyList())

    fun selectedIdsFlow(): MutableStateFlow<List<Long>> = selectedIds
}
