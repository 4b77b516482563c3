/*
 * Hides loading, then shows the declined toast on success or the offer reject error on failure;
 * this handler tracks no analytics event.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.R

internal class RejectOfferResult(
    private val model: ConsentViewModel,
    private val result: NetworkResult<Unit>
) {

    suspend operator fun invoke() {
        model.hideLoading()

        if (result.isSuccess) {
            val toastMessage = model.resources.get().getString(R.string.consent_toast_declined)
            // Passes false as the second showToast argument, the opposite of the accept-offer
            // toast.
            model.profileCoordinator.showToast(toastMessage, false)
        } else {
            model.showMessage(
                R.string.consent_offer_reject_error,
                MessageType.ERROR
            )
        }
    }
}
