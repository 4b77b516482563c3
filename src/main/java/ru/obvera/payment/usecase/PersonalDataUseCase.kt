/*
 * Fetches the user's profile personal data with nested addresses and documents as a Result;
 * execute is an alias.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.responses.PersonalResponse

/** Личные данные пользователя из профиля: ФИО, адреса и документы (для текстов согласий с банком). */
class PersonalDataUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {

    suspend fun getPersonalData(): Result<PersonalResponse> {
        // The second argument asks for the addresses and documents element lists to be included.
        val result = profileRepository.getPersonalData(profilePrefs.userId(), "(addresses.elements,documents.elements)")
        val data = result.data
        // No error but no data still fails.
        return if (result.error == null && data != null) Result.success(data)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }

    suspend fun execute(): Result<PersonalResponse> = getPersonalData()
}
