package ru.obvera.payment.storage

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.PayOption

/**
 * Что оплачивается на экране оплаты: счета и способы оплаты, которые для них предложил сервер.
 */
@Singleton
class PayStorage @Inject constructor() {

    /** Оплачиваемые счета. */
    var payDataList: List<PayData>? = null

    /** Способы оплаты счетов; комиссия и хеш каждого обновляются по ответу сервера. */
    var payOptions: List<PayOption>? = null

    /** Плательщик вводит сумму сам (частичная оплата), комиссия считается на неё. */
    val commissionEnabledFlow = MutableStateFlow(true)

    fun getBills(): List<PayData>? = payDataList
}
