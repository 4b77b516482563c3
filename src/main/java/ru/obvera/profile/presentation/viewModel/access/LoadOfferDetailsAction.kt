/*
 * Function object that asks the model to load offer details when invoked.
 */
package ru.obvera.profile.presentation.viewModel.access

internal class LoadOfferDetailsAction(private val model: ConsentViewModel) : () -> Unit {
    override fun invoke() = model.loadOfferDetails()
}
