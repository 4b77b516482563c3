/*
 * Fetches consent id through the model's profile repository for the user id in its profile prefs.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.models.consent.Consent

internal suspend fun loadConsentRequest(model: ConsentViewModel, id: Long): NetworkResult<Consent> =
    model.profileRepository.getConsent(model.profilePrefs.userId, id)
