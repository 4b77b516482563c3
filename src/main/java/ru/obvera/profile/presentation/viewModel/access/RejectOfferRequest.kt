/*
 * Sends a reject-offer call with only the stored token and passes the Unit result to
 * RejectOfferResult through model.runOnUi.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class RejectOfferRequest(
    private val model: ConsentViewModel
) {

    suspend operator fun invoke() {
        val result = model.profileRepository.rejectOffer(model.profilePrefs.token())

        model.runOnUi {
            RejectOfferResult(model, result)()
        }
    }
}
