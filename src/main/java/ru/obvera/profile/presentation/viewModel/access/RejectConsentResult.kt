/*
 * Handles the reject-consent outcome: loading is hidden, success shows a denial toast naming the
 * organisation and tracks a rejection event, and failure shows the reject error message.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileAnalyticsEvents

internal class RejectConsentResult(
    private val model: ConsentViewModel,
    private val result: NetworkResult<ApiResponse>
) {

    suspend operator fun invoke() {
        model.hideLoading()

        if (result.isSuccess) {
            // The format string gets orgShortName, or an empty string when the consent or its name
            // is null, so the toast still shows without a name.
            val toastMessage = model.resources.get().getString(
                R.string.consent_request_denied_f,
                model.consent?.orgShortName ?: ""
            )
            model.profileCoordinator.showToast(toastMessage)

            // Tracked only when a non-null name is present.
            model.consent?.orgShortName?.let {
                model.analyticsManager.track(ProfileAnalyticsEvents.consentRejected(it))
            }
        } else {
            model.showMessage(
                R.string.consent_nongeneral_reject_error,
                MessageType.ERROR
            )
        }
    }
}
