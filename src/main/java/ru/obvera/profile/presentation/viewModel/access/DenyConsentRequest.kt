/*
 * Sends a deny-consent body through the model's profile repository for the user id in its profile
 * prefs.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.models.consent.DenyConsentBody

internal suspend fun denyConsentRequest(model: ConsentViewModel, body: DenyConsentBody): NetworkResult<ApiResponse> =
    model.profileRepository.denyConsent(model.profilePrefs.userId, body)
