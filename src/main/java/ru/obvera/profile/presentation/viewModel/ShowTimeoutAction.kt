/*
 * Zero-argument action whose invocation calls showExitDialogWithCancel on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ShowTimeoutAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.showExitDialogWithCancel()
    }
}
