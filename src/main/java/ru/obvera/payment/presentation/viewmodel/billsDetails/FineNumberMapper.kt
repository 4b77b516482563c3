/*
 * Turns each upstream value into an optional caption and passes it straight to the wrapped
 * collector, so every upstream value yields exactly one emission.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.R
import ru.obvera.payment_api.data.model.fine.Fine

// Emits the resolution number caption for traffic police fines, null for anything else
class FineNumberMapper<T>(
    private val collector: FlowCollector<String?>,
    private val model: FineViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast treats T as Fine?. A null fine or a null bill number emits null without
        // consulting the view model.
        collector.emit((value as Fine?)?.let { fine ->
            fine.billNumber?.let {
                // The string resource receives the bill number and the bill date, formatted with a
                // two-digit day, month and year.
                if (fine.isGibddService) model.formatFineNumber(R.string.fine_resolution_number_f, it, DateFormatter.format(fine.billDate, "dd.MM.yy")) else null
            }
        })
    }
}
