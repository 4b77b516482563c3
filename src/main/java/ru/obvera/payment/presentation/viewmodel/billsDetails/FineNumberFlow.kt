/*
 * Wraps a flow of fines as a flow of optional captions: each collection subscribes to the source
 * and sends every fine through a FineNumberMapper bound to the caller's collector and the view
 * model.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.fine.Fine

class FineNumberFlow(
    private val source: Flow<Fine?>,
    private val model: FineViewModel,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(FineNumberMapper(collector, model))
    }
}
