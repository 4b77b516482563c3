/*
 * Forwards each Fine to its downstream collector unchanged, suspending until that downstream emit
 * completes.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.fine.Fine

class FineForwarder<T: Any>(
    private val downstream: FlowCollector<Fine>
): FlowCollector<Fine> {
    override suspend fun emit(value: Fine) = downstream.emit(value)
}
