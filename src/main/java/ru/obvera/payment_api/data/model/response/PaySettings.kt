package ru.obvera.payment_api.data.model.response

/**
 * @property multipayEnabled использовние ли возможности потоковой упаты
 * @property gibddPhotoEnabled включена ли услуга ГИБДД - фатосъемка ТС
 */
data class PaySettings(
    val multipayEnabled: Boolean,
    val gibddPhotoEnabled: Boolean,
    val userHasAddress: Boolean? = null
)
