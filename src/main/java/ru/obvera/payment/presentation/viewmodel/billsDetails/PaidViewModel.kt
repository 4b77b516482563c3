/*
 * Holds what the screen shows after a payment. reInit reads the back-button flag from the
 * arguments and copies the date, comment, bill number, amount and paid ids of the first stored pay
 * data into state flows the UI observes. clearPayState resets the pre-pay processor, and close
 * hands navigation back to the coordinator. Before reInit the flows hold their initial values:
 * empty strings, 0.0, false and an empty list.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.response.PaidId

class PaidViewModel(
    private val resources: Provider<Resources>,
    private val payStorage: PayStorage,
    private val coordinator: PaymentCoordinator,
    private val prePayProcessor: PrePayProcessor
) : BaseViewModelScreen() {

    /**
     * Built once from the resources provided at construction.
     */
    private val billTextFormatter = BillTextFormatter(resources.get())

    private val dateState = MutableStateFlow("")
    val dateFlow = dateState.asStateFlow()

    private val commentState = MutableStateFlow("")
    val commentFlow = commentState.asStateFlow()

    private val titleState = MutableStateFlow("")
    val titleFlow = titleState.asStateFlow()

    private val nameState = MutableStateFlow("")

    private val numberState = MutableStateFlow("")
    val billNumberFlow = numberState.asStateFlow()

    private val amountState = MutableStateFlow(0.0)
    val amountFlow = amountState.asStateFlow()

    private val backButtonState = MutableStateFlow(false)
    val backButtonFlow = backButtonState.asStateFlow()

    private val paidIdsState = MutableStateFlow<MutableList<PaidId>>(mutableListOf())
    val paidIdsFlow = paidIdsState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // An absent key yields false.
        backButtonState.value = args.getBoolean("paymentErrorShowBackButton")
        val payDataList = payStorage.payDataList
        // A null payDataList leaves every field at its previous value. An empty list makes first()
        // throw NoSuchElementException.
        payDataList?.let {
            // The date format depends on the bill type and uses a four-digit year.
            dateState.value = billTextFormatter.formatDate(it.first().billType, it.first().billDate, "dd.MM.yyyy")
            commentState.value = it.first().comment
            numberState.value = it.first().billNumber
            amountState.value = it.first().amount
            paidIdsState.value = it.first().paidIds as MutableList<PaidId>
        }
    }
    
    fun clearPayState() {
        prePayProcessor.clear()
        // The processor is cleared first, then released.
        prePayProcessor.release()
    }
    
    fun close() {
        coordinator.close()
    }
}
