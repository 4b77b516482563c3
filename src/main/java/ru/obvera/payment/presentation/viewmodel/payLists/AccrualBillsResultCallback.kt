/*
 * Routes a bill response by screen state. A successful response with no bill data goes to the
 * no-data handler. On an active screen the result is stored and the bill updated. On an inactive
 * screen the bill goes to handleBill.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import java.net.HttpURLConnection
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.data.bill.wrapper.BillWrapper
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill

internal class AccrualBillsResultCallback(
    private val model: AccrualListViewModel,
    private val result: NetworkResult<BillResponse<GeneralBill>>,
    private val bill: BillWrapper
) : (Boolean) -> Unit {

    override fun invoke(isActive: Boolean) {
        if (model.isBusy) return
        // Branches are tried in order, so an HTTP 200 with a null response goes to onNoBillData
        // even on an active screen and never reaches updateBill.
        when {
            // A successful response without bill data is handled separately
            result.code == HttpURLConnection.HTTP_OK && result.data?.response == null -> {
                model.onNoBillData()
            }

            isActive -> {
                model.responseHolder.set(result)
                model.updateBill(bill)
            }

            else -> model.handleBill(bill)
        }
    }
}
