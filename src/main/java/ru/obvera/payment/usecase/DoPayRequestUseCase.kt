/*
 * Sends a payment order through the repository and wraps the reply as a Result.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.commision.PayBody
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Отправить заказ на оплату: ответ сервера или его отказ ([ApiErrorException]). */
class DoPayRequestUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend fun execute(body: PayBody): Result<PaymentResponse?> {
        val result = paymentRepository.pay(body)
        val error = result.error
        // Only the error decides the result, so success may carry null data.
        return if (error == null) Result.success(result.data) else Result.failure(ApiErrorException(result.httpCode, error.errorInfo))
    }

    /**
     * Alias of execute with the same result.
     */
    suspend fun doPay(body: PayBody) = execute(body)
}
