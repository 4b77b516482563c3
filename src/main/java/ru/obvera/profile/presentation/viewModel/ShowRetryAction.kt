/*
 * Zero-argument action whose invocation calls onRetryClicked on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ShowRetryAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.onRetryClicked()
    }
}
