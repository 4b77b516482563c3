/*
 * Forwards each FineBillDetails it receives to the downstream collector unchanged, suspending
 * until that downstream emit returns.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

class DetailsForwarder<T: Any>(
    private val downstream: FlowCollector<FineBillDetails>
): FlowCollector<FineBillDetails> {
    override suspend fun emit(value: FineBillDetails) = downstream.emit(value)

}
