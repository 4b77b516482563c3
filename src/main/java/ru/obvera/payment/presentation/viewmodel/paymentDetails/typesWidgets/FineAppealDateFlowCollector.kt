/*
 * Maps each upstream value to a formatted appeal-date string or null and forwards it downstream,
 * one emission per input.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.core.extensions.BooleanHelper
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.PaymentResources
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Коллектор данных для получения даты обжалования (если она существует)
 */
class FineAppealDateFlowCollector<T>(
    private val collector: FlowCollector<String?>,
    private val model: FinePaymentViewModel
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The value is cast unchecked to a nullable DetailsResponse, so a null value flows through
        // the safe calls and results in null.
        val details = value as DetailsResponse?
        val date = details?.response?.paymentItems?.billDate?.let {
            // A bill date yields text only when BooleanHelper.isTrue reports isGibddService;
            // otherwise, or with no bill date, the result is null.
            if (BooleanHelper.isTrue(details.response?.isGibddService)) {
                // The bill date string is parsed, reformatted as dd.MM.yy and inserted into the
                // fine_appeal_date_f resource string.
                StringResolver.getString(
                    model.resourcesProvider,
                    PaymentResources.PaymentStrings.fine_appeal_date_f,
                    DateFormatter.format(DateFormatter.parse(it, false), "dd.MM.yy")
                )
            } else null
        }
        // Null is emitted too, so downstream sees a value for every response.
        collector.emit(date)
    }
}
