/*
 * Zero-argument action whose invocation calls refreshVerificationCode on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ReloadAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.refreshVerificationCode()
    }
}
