/*
 * Logs the load event, hands the loaded bills result to the view model's response handler, then
 * selects a bill type for the given ids.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill

internal class SelectBillTypeAction(
    private val model: UinScanViewModel,
    private val result: NetworkResult<BillResponse<GeneralBill>>,
    private val ids: List<Long>
) {
    operator fun invoke(isToUser: Boolean) {
        model.analyticsManager.log(PaymentAnalytics.loadBillsEvent())
        model.billsResponseHandler.handle(result)

        // The type comes from the UinBillInfo in state whose id equals the first id. With no ids,
        // or no match, it falls back to the first selected bill type.
        val typeToSelect = ids.firstOrNull()?.let { billId ->
            model.billsState.value.filterIsInstance<UinBillInfo>().find { it.bill().billId == billId }?.bill()?.billType
        }
            ?: model.selectedBillTypes().firstOrNull()

        // When neither source yields a type, no selection is made.
        if (typeToSelect != null) {
            model.selectBillOfType(
                ids = ids,
                type = typeToSelect
            )
        }
    }
}
