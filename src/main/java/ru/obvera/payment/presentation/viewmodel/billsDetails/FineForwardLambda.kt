/*
 * Holds a Fine flow and, when collectInto runs, collects it into the given collector through a
 * FineForwarder, passing every fine unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.fine.Fine

class FineForwardLambda(private val flow: Flow<Fine>) {
    suspend fun collectInto(collector: FlowCollector<Fine>) {
        flow.collect(FineForwarder<Fine>(collector))
    }
}
