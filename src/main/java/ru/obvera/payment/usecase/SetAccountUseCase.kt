/*
 * Checks whether the session user has a payout account and returns the server's answer as a
 * Result; CheckAccountExistsUseCase delegates here.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.account.AccountExistsResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs

/** Счёт пользователя для получения выплат: нет счёта или счёт ждёт подтверждения. */
class SetAccountUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs,
) {

    suspend fun checkAccount(): Result<AccountExistsResponse> {
        // With no stored user id, an empty string is sent.
        val result = paymentRepository.checkAccount(profilePrefs.userId.orEmpty())
        val data = result.data
        // Without data the call fails even when no error came.
        return if (result.error == null && data != null) Result.success(data)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}
