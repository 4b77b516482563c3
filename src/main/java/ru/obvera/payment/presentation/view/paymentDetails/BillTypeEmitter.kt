/*
 * Forwards each BillType from a flow to fragment.showWidget only while fragment.widgetPending is
 * true; values arriving otherwise are dropped.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.response.BillType

class BillTypeEmitter(private val fragment: PaymentDetailsFragment) : FlowCollector<BillType> {
    override suspend fun emit(value: BillType) {
        if (fragment.widgetPending) fragment.showWidget(value)
    }
}
