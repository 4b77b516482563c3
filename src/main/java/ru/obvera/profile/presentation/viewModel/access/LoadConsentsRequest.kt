/*
 * Fetches the consents list through the model's repository for the user id in its profile prefs.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.ConsentsResponse

internal suspend fun loadConsentsRequest(model: ConsentViewModel): NetworkResult<ConsentsResponse> =
    model.profileRepository.getConsents(model.profilePrefs.userId)
