/*
 * Turns the account and offer calls of the payment and profile repositories into Result values.
 * Each use case passes the session user id from ProfilePrefs, empty when absent, together with its
 * params. It then maps the NetworkResult either to success or to an ApiErrorException built from
 * the HTTP code and the server error info.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.account.AccountAgreementResponse
import ru.obvera.payment_api.data.model.account.SetAccountRequestBody
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody

/** Успех без данных или ошибка сервера. */
private fun NetworkResult<*>.toUnitResult(): Result<Unit> =
    if (error == null) Result.success(Unit) else Result.failure(ApiErrorException(httpCode, error?.errorInfo))

/** Принимает оферту с разрешениями [OfferAcceptRequestBody.scopes]. */
class AcceptOfferUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    // Success depends only on the error being absent; any response data is dropped.
    suspend fun execute(params: OfferAcceptRequestBody): Result<Unit> =
        profileRepository.acceptOffer(profilePrefs.userId.orEmpty(), params).toUnitResult()
}

/** Согласие на выплаты на счёт: идентификатор, под которым счёт будет подключён. */
class CheckBankAccountAgreementUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs
) {
    /**
     * The same empty user id fallback applies here, so an empty id is still sent.
     */
    suspend fun execute(): Result<AccountAgreementResponse> {
        val result = paymentRepository.checkAccountAgreement(profilePrefs.userId.orEmpty())
        val data = result.data
        // Success needs both no error and data; a response with neither an error nor data still
        // fails, with null error info in the exception.
        return if (result.error == null && data != null) Result.success(data)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}

/** Удаляет подключённый счёт пользователя. */
class DeleteAccountUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs
) {
    data class Params(val accountId: Int)

    /**
     * As with the other Unit calls, only the error decides the result.
     */
    suspend fun execute(params: Params): Result<Unit> =
        paymentRepository.deleteAccount(profilePrefs.userId.orEmpty(), params.accountId).toUnitResult()
}

/** Подключает для выплат счёт [Params.number] из банка [Params.bankOid]. */
class SetBankAccountUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs
) {
    data class Params(val number: String, val bankOid: String, val body: SetAccountRequestBody)

    /**
     * The repository takes bankOid before number, the reverse of the order in Params.
     */
    suspend fun execute(params: Params): Result<Unit> =
        paymentRepository.setBankAccount(profilePrefs.userId.orEmpty(), params.bankOid, params.number, params.body).toUnitResult()
}

/** Отказ от счёта [Params.number], полученного из банка [Params.bankOid]. */
class DeclineAccountUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs
) {
    /**
     * Here bankOid is an Int, while SetBankAccountUseCase.Params carries it as a String.
     */
    data class Params(val bankOid: Int, val number: String)

    suspend fun execute(params: Params): Result<Unit> =
        paymentRepository.declineBankAccount(profilePrefs.userId.orEmpty(), params.bankOid, params.number).toUnitResult()
}
