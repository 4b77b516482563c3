/*
 * Zero-argument action whose invocation calls cancelChange on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ResendCodeAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.cancelChange()
    }
}
