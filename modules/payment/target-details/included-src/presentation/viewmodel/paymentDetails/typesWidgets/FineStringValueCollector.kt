package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор для передачи значения
 */
class FineStringValueCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    /**
     * Passes the value through unchanged; the erased cast does no runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (collector as FlowCollector<T>).emit(value)
    }
}
