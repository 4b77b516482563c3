package ru.obvera.payment_api.data.model.history

import ru.obvera.payment_api.data.model.response.BillType

/**
 * Категория услуги
 */
data class HistoryServiceCategory(
    val code: BillType?,
    val name: String?
)
