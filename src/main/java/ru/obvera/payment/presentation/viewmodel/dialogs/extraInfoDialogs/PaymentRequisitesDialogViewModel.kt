/*
 * Holds one selected PayData and turns it into display strings for a payment-requisites dialog.
 * reInit takes the "billId" integer from the arguments and uses it as an index into the storage's
 * payDataList. The result goes into payData. Three StateFlows derived from payData give the
 * formatted bill date, the document type and number, and the receiver's INN/KPP. Each starts as ""
 * and keeps its upstream running for 5000 ms after the last collector leaves.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.PayData

class PaymentRequisitesDialogViewModel(val payStorage: PayStorage) : BaseDialogViewModel(), LifecycleObserver {

    val payData: MutableStateFlow<PayData?> = MutableStateFlow(null)

    override fun reInit(args: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument selects the first
        // list entry.
        val indexOfPayData = args.getInt("billId")
        // When payDataList is null, payData keeps its previous value.
        payStorage.payDataList?.let {
            payData.value = it[indexOfPayData]
        }
    }

    val billDate = payData.transformLatest { pd ->
        val simpleDate = if (pd == null) "" else DateFormatter.format(pd.billDate, "dd MMMM yyyy г.")
        emit(simpleDate)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * The type is matched on the attribute's name, while the number is matched on its code.
     */
    val documentInfo = payData.transformLatest { pd ->
        val type = pd?.addAttrs
            ?.firstOrNull { it.name == "type_doc" }
            ?.value
        val number = pd?.addAttrs
            ?.firstOrNull { it.code == "number_doc" }
            ?.value
        emit("$type $number")
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    val requisitesInfo = payData.transformLatest { pd ->
        val inn = pd?.payRequsites?.receiverInn
        val kpp = pd?.payRequsites?.receiverKpp
        // For example, an INN of 7700 and a KPP of 7701 give "7700/7701".
        emit("$inn/$kpp")
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")
}
