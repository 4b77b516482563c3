/*
 * Handles a fetched bill response once the screen's active state is known. If every returned bill
 * is paid, it hands off to the model's all-paid path. Otherwise it stores the result, records an
 * analytics event and logs the current accrual list.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill

internal class AccrualBillsPaidCheckCallback(
    private val model: AccrualListViewModel,
    private val result: NetworkResult<BillResponse<GeneralBill>>
) : (Boolean) -> Unit {

    override fun invoke(isActive: Boolean) {
        // While the model reports itself busy, neither branch runs and nothing changes.
        if (model.isBusy) return
        // Any null along the chain counts as not paid; only when every bill is paid onAllBillsPaid is triggered.
        val billPaid = result.data?.response?.bills?.let { bills -> bills.isNotEmpty() && bills.all { it.isPaid } } == true
        if (billPaid) {
            model.onAllBillsPaid()
        } else {
            // Keeps the result only for an active screen; an inactive call clears the holder with
            // null.
            model.responseHolder.set(if (isActive) result else null)
            // The event carries the selected type's title, or a fixed label when no type is
            // selected.
            model.analyticsManager.track(
                PaymentAnalytics.eventFactory.createAccrualEvent(
                    model.selectedType.value?.title ?: "unknown accrual type"
                )
            )
            model.logSource.log(model.accruals.value, model.logScreen)
        }
    }
}
