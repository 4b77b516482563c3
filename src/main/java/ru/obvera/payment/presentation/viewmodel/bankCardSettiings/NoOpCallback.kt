package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

/**
 * Stateless singleton callback with an empty body, usable wherever a () -> Unit is required.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
