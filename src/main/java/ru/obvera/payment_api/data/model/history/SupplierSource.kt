package ru.obvera.payment_api.data.model.history

/**
 * Поставщик информации
 * @property code идентификатор поставщика
 * @property name наименование поставщика
 */
data class SupplierSource(
    val code: String? = null,
    val name: String? = null
)
