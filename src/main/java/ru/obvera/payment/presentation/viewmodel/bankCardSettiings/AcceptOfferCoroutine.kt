/*
 * Sends an offer acceptance for the given user through the view model's profile repository and
 * returns the repository's network result to the caller unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody

internal class AcceptOfferCoroutine(
    private val model: BankCardSettingsViewModel,
    private val userId: String,
    private val body: OfferAcceptRequestBody
) {
    suspend fun invokeCoroutine(scope: CoroutineScope): NetworkResult<Unit> {
            return model.profileRepository.acceptOffer(userId, body)
    }
}
