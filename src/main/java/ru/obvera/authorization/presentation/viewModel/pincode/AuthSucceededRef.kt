package ru.obvera.authorization.presentation.viewModel.pincode

/**
 * Callback passed to [PincodeViewModel.authenticate]: calls model.authSucceeded().
 */
class AuthSucceededRef(private val model: PincodeViewModel) : () -> Unit {
    /**
     * Behaves exactly like AuthSucceededCallback. AuthRequester creates one per invocation.
     */
    override fun invoke() {
        model.authSucceeded()
    }
}
