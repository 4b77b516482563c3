package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Emits the identifying number shown for a fine: a plate for STS, or a document number for a
 * licence or passport.
 */
internal class FineNumberFlow(
    private val source: Flow<DetailsResponse?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FineNumberCollector(collector))
    }

    private class FineNumberCollector<T>(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as DetailsResponse?
            val paymentItems = response?.response?.paymentItems
            val typeDocCode = paymentItems?.document?.typeDocCode
            // A null from any branch becomes "", so an empty string is emitted rather than null.
            val fineNumber = when (typeDocCode) {
                // Prefers the vehicle's plate and falls back to the "registrationPlate" additional
                // attribute when it is null.
                FinePaymentViewModel.FineDocumentType.STS.name ->
                    paymentItems?.vehicle?.numberPlate
                        ?: paymentItems?.addAttrs?.findByName("registrationPlate")
                FinePaymentViewModel.FineDocumentType.DRIVING_LICENSE.name,
                FinePaymentViewModel.FineDocumentType.PASSPORT.name,
                -> paymentItems?.document?.number
                else -> ""
            } ?: ""
            collector.emit(fineNumber)
        }
    }
}
