package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Flow для вычисления даты обжалования (если она существует)
 */
class FineAppealDateFlow(
    private val flow: Flow<DetailsResponse>,
    private val model: FinePaymentViewModel
) : Flow<String?> {
    /**
     * Text is resolved with model.context, so the model must outlive the collection.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(FineAppealDateFlowCollector(collector, model))
    }
}
