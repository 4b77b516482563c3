package ru.obvera.payment_api.data.model.response

/**
 * [linkToOrderForm] - ссылка на форму заказа
 */
data class DeleteExistsDraftsResponse(
    val linkToOrderForm: String,
)
