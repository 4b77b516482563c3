/*
 * Reacts to the accept-offer result by hiding loading, then either showing the accepted toast and
 * tracking the offer-accepted event, or showing the offer accept error.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileAnalyticsEvents

internal class AcceptOfferResult(
    private val model: ConsentViewModel,
    private val result: NetworkResult<Unit>
) {

    suspend operator fun invoke() {
        model.hideLoading()

        if (result.isSuccess) {
            val toastMessage = model.resources.get().getString(R.string.consent_toast_accepted)
            // Passes true as the second showToast argument, where RejectOfferResult passes false;
            // unlike the consent flow, the tracked event needs no organisation name.
            model.profileCoordinator.showToast(toastMessage, true)

            model.analyticsManager.track(ProfileAnalyticsEvents.offerAccepted())
        } else {
            model.showMessage(
                R.string.consent_offer_accept_error,
                MessageType.ERROR
            )
        }
    }
}
