/*
 * Turns the outcome of an allow-consents call into user feedback: loading is hidden first, then
 * success shows the accepted toast and tracks analytics, and failure shows an error message.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileAnalyticsEvents

internal class AcceptConsentResult(
    private val model: ConsentViewModel,
    private val result: NetworkResult<ApiResponse>
) {

    suspend operator fun invoke() {
        // Hidden on both outcomes, before either branch runs.
        model.hideLoading()

        if (result.isSuccess) {
            val toastMessage = model.resources.get().getString(R.string.consent_toast_accepted)
            model.profileCoordinator.showToast(toastMessage)

            // Analytics is skipped when no consent is loaded or its orgShortName is null, but the
            // toast above still shows.
            model.consent?.orgShortName?.let {
                model.analyticsManager.track(ProfileAnalyticsEvents.consentAccepted(it))
            }
        } else {
            model.showMessage(
                R.string.consent_nongeneral_accept_error,
                MessageType.ERROR
            )
        }
    }
}
