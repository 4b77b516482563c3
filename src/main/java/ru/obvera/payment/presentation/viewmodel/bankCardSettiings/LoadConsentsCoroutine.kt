/*
 * Fetches consents for the user whose id is stored in the view model's profile prefs, and returns
 * the repository's network result unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.ConsentsResponse

internal class LoadConsentsCoroutine(
    private val model: BankCardSettingsViewModel
) {
    suspend fun invokeCoroutine(scope: CoroutineScope): NetworkResult<ConsentsResponse> {
        val userId = model.profilePrefs.userId
        return model.profileRepository.getConsents(userId)
    }
}
