package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.resource.Resource

class FineStateFlowCollector(
    private val flow: Flow<Resource<List<FinePhoto>>>,
    private val widget: FinePaymentWidget
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each state is rendered before the next one is collected; suspends until the flow ends.
        flow.collect(FineStateRenderer(widget))
    }
}
