/*
 * Fetches bills for the given ids through the view model's payment repository and returns the raw
 * network result for the caller to interpret.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill

internal class LoadBillsAction(
    private val model: UinScanViewModel,
    private val ids: List<Long>
) {
    suspend operator fun invoke(): NetworkResult<BillResponse<GeneralBill>> {
        return model.paymentRepository.loadBills(ids)
    }
}
