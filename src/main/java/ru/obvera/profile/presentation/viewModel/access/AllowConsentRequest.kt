/*
 * Allows consent id through the model's profile repository, for the user id held in its profile
 * prefs.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal suspend fun allowConsentRequest(model: ConsentViewModel, id: Long): NetworkResult<ApiResponse> =
    model.profileRepository.allowConsent(model.profilePrefs.userId, id)
