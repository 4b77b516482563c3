/*
 * Holds a FineBillDetails flow and, when collectInto runs, collects it into the given collector
 * through a DetailsForwarder, passing every value unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

class DetailsForwardLambda(private val flow: Flow<FineBillDetails>) {
    suspend fun collectInto(collector: FlowCollector<FineBillDetails>) {
        flow.collect(DetailsForwarder<FineBillDetails>(collector))
    }
}
