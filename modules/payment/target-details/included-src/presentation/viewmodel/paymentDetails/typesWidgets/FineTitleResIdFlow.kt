package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.PaymentResources.PaymentStrings
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Maps each details response to the string resource for the fine's title, chosen by the document
 * type code. A null response, a missing document or an unknown code all get the transport number
 * title.
 */
internal class FineTitleResIdFlow(
    private val source: Flow<DetailsResponse?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FineTitleResIdCollector(collector))
    }

    private class FineTitleResIdCollector<T>(
        private val collector: FlowCollector<Int>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The collector is generic, so this cast is unchecked. Any upstream value that is not
            // a DetailsResponse throws ClassCastException here.
            val response = value as DetailsResponse?
            val stringId = when (response?.response?.paymentItems?.document?.typeDocCode) {
                FinePaymentViewModel.FineDocumentType.PASSPORT.name -> PaymentStrings.fine_driver_russian_passport_title
                FinePaymentViewModel.FineDocumentType.DRIVING_LICENSE.name -> PaymentStrings.fine_driver_license_title
                // STS gives the same title as the fallback branch.
                FinePaymentViewModel.FineDocumentType.STS.name -> PaymentStrings.fine_transport_number_title
                else -> PaymentStrings.fine_transport_number_title
            }

            collector.emit(stringId)
        }
    }
}
