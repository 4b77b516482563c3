/*
 * Adapts the view model's success hook to a plain no-argument function type.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

/**
 * Callback that calls [PincodeViewModel.authSucceeded].
 */
class AuthSucceededCallback(private val model: PincodeViewModel) : () -> Unit {
    override fun invoke() {
        model.authSucceeded()
    }
}
