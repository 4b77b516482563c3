/*
 * Zero-argument action whose invocation calls showExitDialog on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ShowSetupErrorAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.showExitDialog()
    }
}
