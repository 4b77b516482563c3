/*
 * Turns the API service and profile repository results into Kotlin Results for the wizard's view
 * models. Server errors become AccountWizardRequestException through a shared failure helper.
 * Missing response data is mapped to a default instead of failing: ReadyForCheck for the status,
 * an empty list for banks, null for the phone number and false for the code check.
 */
package ru.obvera.accountwizard.presentation.usecase

import javax.inject.Inject
import ru.obvera.accountwizard.data.AccountWizardApiService
import ru.obvera.accountwizard.data.OfficeCodeRequest
import ru.obvera.accountwizard.presentation.entity.BankInfo
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.model.account.AccountStatusType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType

/** Запрос не выполнен: код ответа [code]. */
class AccountWizardRequestException(val code: Int, message: String?) : Exception(message)

/**
 * Builds the failure from the result's error. When there is no error object, the code falls back
 * to 0 and the message is null.
 */
private fun <T> NetworkResult<T>.failure(): Result<Nothing> =
    Result.failure(AccountWizardRequestException(error?.code ?: 0, error?.message))

/**
 * Уровень учётной записи; [force] — проверить заново. Без связи с сервером — состояние
 * [AccountStatusType.NetworkErrorState].
 */
class GetAccountLevelStatusUseCase @Inject constructor(private val service: AccountWizardApiService) {
    suspend fun execute(force: Boolean): Result<AccountStatusType> {
        val result = service.getAccountLevel(force)
        return when {
            // A successful response with no status counts as ReadyForCheck rather than an error.
            result.isSuccess -> Result.success(result.data?.status ?: AccountStatusType.ReadyForCheck)
            // Network errors are reported as a successful NetworkErrorState, so callers show a
            // status card instead of handling an exception.
            result.error?.isNetworkError == true -> Result.success(AccountStatusType.NetworkErrorState)
            else -> result.failure()
        }
    }
}

/** Уровень учётной записи, проверенный заново. */
class GetAccountLevelDetailUseCase @Inject constructor(private val status: GetAccountLevelStatusUseCase) {
    /**
     * Always forces a fresh check by passing true.
     */
    suspend fun execute(): Result<AccountStatusType> = status.execute(true)
}

/** Банки, через которые можно подтвердить учётную запись. */
class GetBanksForValidationUseCase @Inject constructor(private val service: AccountWizardApiService) {
    /**
     * A success without data yields an empty list.
     */
    suspend operator fun invoke(): Result<List<BankInfo>> =
        service.getBanks().let { if (it.isSuccess) Result.success(it.data.orEmpty()) else it.failure() }
}

/** Мобильный телефон пользователя из его контактов; null — телефона нет. */
class GetMobilePhoneNumberUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {
    /**
     * Picks the first MOBILE contact. If there are no contacts or none of them is mobile, the
     * result is a success holding null.
     */
    suspend fun execute(): Result<Contact?> = profileRepository.getContacts(profilePrefs.userId()).let { result ->
        if (result.isSuccess) Result.success(result.data?.elements?.firstOrNull { it.type == ContactType.MOBILE })
        else result.failure()
    }
}

/** Проверяет код, полученный в офисе: true — код верный, учётная запись подтверждена. */
class CheckOfficeVerificationCodeUseCase @Inject constructor(private val service: AccountWizardApiService) {
    suspend fun check(code: String): Result<Boolean> = service.checkOfficeCode(OfficeCodeRequest(code)).let {
        // A success whose correct flag is missing or null is treated as a wrong code, giving
        // false.
        if (it.isSuccess) Result.success(it.data?.correct == true) else it.failure()
    }
}
