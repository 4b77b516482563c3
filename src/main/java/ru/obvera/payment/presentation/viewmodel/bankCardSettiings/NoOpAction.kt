package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

/**
 * Singleton () -> Unit that does nothing, for places that need an action but no reaction.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
