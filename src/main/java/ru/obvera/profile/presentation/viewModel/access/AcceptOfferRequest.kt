/*
 * Sends an accept-offer call with the stored token and request body, then handles the Unit result
 * through AcceptOfferResult inside model.runOnUi.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody

internal class AcceptOfferRequest(
    private val model: ConsentViewModel,
    private val body: OfferAcceptRequestBody
) {

    suspend operator fun invoke() {
        val result = model.profileRepository.acceptOffer(model.profilePrefs.token(), body)

        model.runOnUi {
            AcceptOfferResult(model, result)()
        }
    }
}
