/*
 * Fetches the progress and the found accounts of a bank account lookup for a client and bank, as a
 * Result.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Ход получения счетов пользователя из банка и найденные счета. */
class BankAccountsResultUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend fun getResult(clientOid: String, bankOid: String): Result<BankAccountsResultData> {
        val result = paymentRepository.getBankAccountsResult(clientOid, bankOid)
        val data = result.data
        // No error but no data also fails, giving an exception with null error info.
        return if (result.error == null && data != null) Result.success(data)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}
