package ru.obvera.payment.data.model.details

/**
 * Идентификатор платежа для запроса одного платежа истории ([ru.obvera.payment_api.data.model.history.HistoryBody.mono]).
 */
object PaymentHistoryBodyMapper {
    fun map(state: PaymentDetailsState): String? = state.details?.payment?.paymentId?.toString()
}
