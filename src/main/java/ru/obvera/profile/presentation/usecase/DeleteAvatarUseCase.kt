/*
 * Deletes the user's avatar on the server and clears the stored avatar address, but only when the
 * request succeeds.
 */
package ru.obvera.profile.presentation.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

/**
 * Удаляет аватар пользователя; после удаления экраны показывают аватар по умолчанию.
 */
class DeleteAvatarUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {

    suspend fun execute(): Result<Unit> {
        val result = profileRepository.deleteAvatar(profilePrefs.userId())
        if (!result.isSuccess) return Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
        // This runs after the success check, so a failed delete keeps the old address. An empty
        // address is the no-picture case, shown with the default avatar.
        profilePrefs.setAvatarUrl("")
        return Result.success(Unit)
    }
}
