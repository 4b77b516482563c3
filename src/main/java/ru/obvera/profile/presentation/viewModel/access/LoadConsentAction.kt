/*
 * Function object that, when invoked, asks the model to load consent id.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class LoadConsentAction(private val model: ConsentViewModel, private val id: Long) : () -> Unit {
    override fun invoke() = model.loadConsent(id)
}
