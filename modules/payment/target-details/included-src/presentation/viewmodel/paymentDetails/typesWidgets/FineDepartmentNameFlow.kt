package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Emits the department name, or "" when the response, its body or the name is null.
 */
internal class FineDepartmentNameFlow(
    private val source: Flow<DetailsResponse?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FineDepartmentNameCollector(collector))
    }

    private class FineDepartmentNameCollector<T>(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as DetailsResponse?

            var name = ""
            // An empty string is still emitted, so collectors get one value for every upstream
            // response.
            if (response?.response?.departmentName != null) {
                name = response.response!!.departmentName!!
            }

            collector.emit(name)
        }
    }
}
