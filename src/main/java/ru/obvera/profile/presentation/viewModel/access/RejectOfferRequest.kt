package ru.obvera.profile.presentation.viewModel.access

internal class RejectOfferRequest(
    private val model: ConsentViewModel
) {

    suspend operator fun invoke() {
        // The offer is rejected with only the stored token as input.
        val result = model.repository.rejectOffer(model.prefs.getToken())

        model.runOnUi {
            RejectOfferResult(model, result)()
        }
    }
}
