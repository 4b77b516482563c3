/*
 * Loads the personal response for the stored user id and wraps it in a Result.
 */
package ru.obvera.profile.presentation.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.responses.PersonalResponse

/**
 * Личные данные пользователя вместе с его адресами (поле addresses).
 */
class PersonalAddressesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {

    suspend fun getAddresses(): Result<PersonalResponse?> {
        val result = profileRepository.getPersonal(profilePrefs.userId())
        // A successful request can still give a success with null data. Only a failed request
        // becomes an ApiErrorException failure.
        return if (result.isSuccess) Result.success(result.data)
        else Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}
