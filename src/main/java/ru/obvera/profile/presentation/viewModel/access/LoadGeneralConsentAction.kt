/*
 * Function object that loads general consent id on the model when invoked.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class LoadGeneralConsentAction(private val model: ConsentViewModel, private val id: Long) : () -> Unit {
    override fun invoke() = model.loadGeneralConsent(id)
}
