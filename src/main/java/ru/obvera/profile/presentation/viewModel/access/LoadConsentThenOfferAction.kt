/*
 * Function object whose invocation calls the model's loadConsentThenOffer with no arguments.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class LoadConsentThenOfferAction(private val model: ConsentViewModel) : () -> Unit {
    override fun invoke() = model.loadConsentThenOffer()
}
