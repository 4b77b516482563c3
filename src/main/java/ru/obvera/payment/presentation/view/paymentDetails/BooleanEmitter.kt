/*
 * Sends every emitted Boolean straight to fragment.setActionButtonsVisible, with no filtering or
 * deduplication.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.flow.FlowCollector

class BooleanEmitter(private val fragment: PaymentDetailsFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setActionButtonsVisible(value)
    }
}
