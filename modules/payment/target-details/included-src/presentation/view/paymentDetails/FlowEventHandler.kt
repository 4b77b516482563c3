package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.resource.Resource

/**
 * Passes each collected event to a document opener bound to this fragment.
 */
internal class FlowEventHandler<T>(private val fragment: PaymentDetailsFragment) :
    FlowCollector<Resource.Event<T>> {
    override suspend fun emit(value: Resource.Event<T>) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Resource.Event<T>) {
        event.handle(DocumentOpenHandler(fragment))
    }
}
