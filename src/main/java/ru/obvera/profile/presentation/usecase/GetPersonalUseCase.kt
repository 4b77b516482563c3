/*
 * Loads the profile and maps it to Personal.
 */
package ru.obvera.profile.presentation.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.toPersonal
import ru.obvera.profile_api.domain.Personal

/** Личные данные пользователя для экранов профиля и документов. */
class GetPersonalUseCase @Inject constructor(private val profileRepository: ProfileRepository) {

    suspend fun execute(): Result<Personal> {
        val result = profileRepository.getProfile()
        // Success depends only on data being present, not on an isSuccess flag. Null data becomes
        // a failure carrying the HTTP code and error info.
        return result.data?.let { Result.success(it.toPersonal()) }
            ?: Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
    }
}
