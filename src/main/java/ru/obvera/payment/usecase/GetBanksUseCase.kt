/*
 * Loads the list of banks from the payment repository as a Result.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Банки, из которых можно получить счета пользователя с его согласия. */
class GetBanksUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend fun getBanks(): Result<List<BankElement>> {
        val result = paymentRepository.getBanks()
        val data = result.data
        // Success needs both no error and present data; an empty list still succeeds.
        return if (result.error == null && data != null) Result.success(data)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}
