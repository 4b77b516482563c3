/*
 * Sends a reject-consent call for one consent id with the stored token and hands the result to
 * RejectConsentResult through model.runOnUi.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class RejectConsentRequest(
    private val model: ConsentViewModel,
    private val consentId: Long
) {

    suspend operator fun invoke() {
        val result = model.profileRepository.rejectConsent(model.profilePrefs.token(), consentId)

        model.runOnUi {
            RejectConsentResult(model, result)()
        }
    }
}
