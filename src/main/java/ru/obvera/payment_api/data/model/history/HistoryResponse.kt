package ru.obvera.payment_api.data.model.history

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Информация об истории платежей, завернутая в ответ от сервера
 * @property totalSumFee общая сумма комиссий
 */
data class HistoryResponse(
    val response: HistoryData?,
    val totalSumFee: Double? = null
) : ApiResponse()
