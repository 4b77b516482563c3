package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.history.HistoryBody
import ru.obvera.payment_api.data.model.history.HistoryResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/**
 * История платежей: страница списка или один платёж ([HistoryBody.mono], [HistoryBody.multi]).
 * Ошибка запроса приходит как [ApiErrorException].
 */
class PaymentHistoryUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend fun load(body: HistoryBody): Result<HistoryResponse?> {
        val result = paymentRepository.getPaymentHistory(body)
        val error = result.error
        return if (error == null) Result.success(result.data)
        else Result.failure(ApiErrorException(error.code, error.errorInfo))
    }

    suspend fun getHistory(body: HistoryBody): Result<HistoryResponse?> = load(body)

    suspend fun getPaymentHistory(body: HistoryBody): Result<HistoryResponse?> = load(body)
}
