/*
 * Zero-argument action whose invocation calls createOrChangePhone on the held view model.
 */
package ru.obvera.profile.presentation.viewModel

internal class ShowCodeErrorAction(private val model: AddOrChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.createOrChangePhone()
    }
}
