/*
 * Zero-argument action whose invocation calls onBackPressed on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ShowInputErrorAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.onBackPressed()
    }
}
