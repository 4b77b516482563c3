/*
 * Invoking it calls the model's loadGeneralConsent with the stored id, like
 * LoadGeneralConsentAction.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class LoadGeneralConsentRetryAction(private val model: ConsentViewModel, private val id: Long) : () -> Unit {
    override fun invoke() = model.loadGeneralConsent(id)
}
