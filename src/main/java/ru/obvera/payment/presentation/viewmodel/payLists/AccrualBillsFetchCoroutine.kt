/*
 * Wraps the bill fetch as a suspending function of a coroutine scope, so whatever launches it gets
 * the network result back directly.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill

internal class AccrualBillsFetchCoroutine(
    private val model: AccrualListViewModel
) : suspend (CoroutineScope) -> NetworkResult<BillResponse<GeneralBill>> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResult<BillResponse<GeneralBill>> {
        // Requests bills for a one-element list holding only the model's current accrual id.
        return model.paymentRepository.getBills(listOf(model.accrualId))
    }
}
