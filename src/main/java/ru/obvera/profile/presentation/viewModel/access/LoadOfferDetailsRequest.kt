/*
 * Fetches offer details through the model's profile repository for the user id held in its profile
 * prefs.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.OfferDetailsResponse

internal suspend fun loadOfferDetailsRequest(model: ConsentViewModel): NetworkResult<OfferDetailsResponse> =
    model.profileRepository.getOfferDetails(model.profilePrefs.userId)
