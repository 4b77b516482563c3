/*
 * Makes the same getConsents call as loadConsentsRequest, for the user id in the model's profile
 * prefs.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.ConsentsResponse

internal suspend fun loadGeneralConsentsRequest(model: ConsentViewModel): NetworkResult<ConsentsResponse> =
    model.profileRepository.getConsents(model.profilePrefs.userId)
