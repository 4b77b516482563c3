package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Emits the department code, or "" when the response, its body or the code is null.
 */
internal class FineDepartmentCodeFlow(
    private val source: Flow<DetailsResponse?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FineDepartmentCodeCollector(collector))
    }

    private class FineDepartmentCodeCollector<T>(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as DetailsResponse?

            var name = ""
            // An empty string is still emitted, so collectors get one value for every upstream
            // response.
            if (response?.response?.departmentCode != null) {
                name = response.response!!.departmentCode!!
            }
            collector.emit(name)
        }
    }
}
