/*
 * Posts bank consents through the payment repository and reduces the reply to a Result.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.account.BankConsentsData
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Отправляет в банк согласие пользователя на получение его счетов. */
class SendBankConsentsUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend fun sendConsents(data: BankConsentsData): Result<Unit> {
        val result = paymentRepository.sendBankConsents(data)
        // Only the error matters; any response data is ignored.
        return if (result.error == null) Result.success(Unit)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}
