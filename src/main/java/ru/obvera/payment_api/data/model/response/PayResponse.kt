package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * @property result результат операции от сервера
 */
data class PayResponse(
    val result: ResultData?,
    val settings: PaySettings?,
    val fine: PayCategory?,
    val stateDuty: PayCategory?,
    val fns: PayCategory?,
    val fssp: PayCategory?,
    val account: PayCategory?,
    val egrn: PayCategory?,
) : ApiResponse()
