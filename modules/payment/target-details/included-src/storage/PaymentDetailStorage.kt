package ru.obvera.payment.storage

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.payment_api.data.model.details.DetailsResponse
import ru.obvera.payment_api.data.model.history.HistoryPayment

/**
 * Платёж, открытый из истории или чека, и его детали: общие для экрана деталей и его виджетов.
 */
@Singleton
class PaymentDetailStorage @Inject constructor() {

    private val payment = MutableStateFlow<HistoryPayment?>(null)
    private val detailsState = MutableStateFlow<DetailsResponse?>(null)

    val details: StateFlow<DetailsResponse?> = detailsState.asStateFlow()

    val historyPayment: StateFlow<HistoryPayment?> = payment.asStateFlow()

    fun save(historyPayment: HistoryPayment) {
        payment.value = historyPayment
    }

    fun setHistoryPayment(historyPayment: HistoryPayment) = save(historyPayment)

    /** Детали платежа: экран деталей кладёт сюда ответ сервера. */
    fun observe(): MutableStateFlow<DetailsResponse?> = detailsState

    fun getDetailsFlow(): StateFlow<DetailsResponse?> = details
}
