/*
 * Sends an allow-consents call for one consent id with the stored token, then passes the network
 * result to AcceptConsentResult inside model.runOnUi.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.profile_api.data.requestBodies.consent.AllowConsentsBody

internal class AcceptConsentRequest(
    private val model: ConsentViewModel,
    private val consentId: Long,
    private val body: AllowConsentsBody
) {

    suspend operator fun invoke() {
        val result = model.profileRepository.allowConsents(model.profilePrefs.token(), consentId, body)

        model.runOnUi {
            AcceptConsentResult(model, result)()
        }
    }
}
