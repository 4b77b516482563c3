/*
 * Receives each collected event and lets it deliver its content to a new document opener built for
 * the fragment.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.event.Event

internal class FlowEventHandler<T>(private val fragment: PaymentDetailsFragment) :
    FlowCollector<Event<T>> {
    override suspend fun emit(value: Event<T>) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event<T>) {
        event.handle(DocumentOpenHandler(fragment))
    }
}
