package ru.obvera.authorization.presentation.viewModel.pincode

/**
 * Calls model.authenticate with a callback that delegates to authSucceeded.
 */
class AuthRequester(private val model: PincodeViewModel) : () -> Unit {
    override fun invoke() {
        // Each request creates a fresh callback that wraps the same model.
        model.authenticate(AuthSucceededRef(model))
    }
}
