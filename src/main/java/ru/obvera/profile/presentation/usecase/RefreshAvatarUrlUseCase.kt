package ru.obvera.profile.presentation.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

/**
 * Asks the server for the user's avatar and keeps its address (`<base>useravatar<path>`) in the prefs, whose flow the
 * screens show; no avatar clears it.
 */
class RefreshAvatarUrlUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    private val networkPrefs: NetworkPrefs
) {

    suspend fun execute(): Result<String> {
        val result = profileRepository.getAvatar(profilePrefs.userId())
        if (!result.isSuccess) {
            profilePrefs.setAvatarUrl("")
            return Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
        }
        val url = result.data?.url?.let { "${networkPrefs.baseUrl()}useravatar$it" }.orEmpty()
        profilePrefs.setAvatarUrl(url)
        return Result.success(url)
    }
}
