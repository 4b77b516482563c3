/*
 * Turns each Fine into its appeal-date text, or null, and emits that downstream; FineDateFlow
 * installs it as the collector of its source flow.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.PaymentResources.PaymentStrings
import ru.obvera.payment_api.data.model.fine.Fine

class FineDateCollector<T>(
    private val downstream: FlowCollector<String?>,
    private val model: FineViewModel
) : FlowCollector<Fine?> {
    // The appeal date text is shown only for traffic police fines that have a bill date.
    override suspend fun emit(value: Fine?) {
        // A null fine, a missing bill date and a non-traffic-police fine all emit null rather than
        // being skipped, so downstream gets exactly one value per input; a present date is
        // rendered as two-digit day, month and year and then inserted into fine_appeal_date_f by
        // the view model.
        downstream.emit(
            value?.billDate
                ?.takeIf { value.isGibddService }
                ?.let { date ->
                    model.format(
                        PaymentStrings.fine_appeal_date_f,
                        DateFormatter.format(date, "dd.MM.yy")
                    )
                }
        )
    }
}
