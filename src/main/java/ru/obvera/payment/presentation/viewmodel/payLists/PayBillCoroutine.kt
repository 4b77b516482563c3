/*
 * Pays one UIN bill. If the error provider is a found bill, it fetches that bill on the dispatcher
 * from ioDispatcherOf and hands the response to BillMapper. The mapper's callback stores the
 * response in the pay contract and starts payment with the bill's id and type. The loading
 * indicator is hidden when no bill is present and again once BillMapper.map returns.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.payment.data.uin.ErrorProvider
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment.mapper.BillMapper

internal class PayBillCoroutine(
    private val model: UinScanViewModel,
    private val errorProvider: ErrorProvider
) {
    suspend fun CoroutineScope.payBill() {
        // Only a found UIN bill can be paid; anything else just hides the loader
        if (errorProvider !is UinBillInfo) {
            LoadingIndicator.hide(model)
            return
        }
        // withContext moves only the fetch off the caller's context, and payBill continues on the
        // original context.
        val billsResponse = withContext(ioDispatcherOf(model)) {
            paymentRepositoryOf(model).fetchBills(listOf(errorProvider.bill.billId))
        }
        BillMapper.map(
            billsResponse,
            profilePrefsOf(model),
            profileRepositoryOf(model),
            resourcesOf(model),
            coordinatorOf(model),
            model
        ) { _ ->
            payContractOf(model).store(billsResponse)
            payBillsOf(model, listOf(errorProvider.bill.billId), errorProvider.bill.billType)
        }
        LoadingIndicator.hide(model)
    }
}
