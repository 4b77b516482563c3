/*
 * Derives display strings for a payment widget from the stored details: supplier name, a title
 * that joins it with the document date, a document title and the bill number. Each is recomputed
 * from details.value whenever details emits. supplierInfo, documentTitle and billNumber are shared
 * with stateIn, while the title is a plain combine of supplierInfo and dateFlow.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget

class EgrnPaymentViewModel(
    private val resourcesProvider: Provider<Resources>,
    paymentDetailStorage: PaymentDetailStorage
) : BaseViewModelPaymentWidget(paymentDetailStorage) {

    /**
     * Информация об организации поставшике услуги
     */
    internal val supplierInfo =
        details.mapLatest {
            details.value?.response?.getAttrValue("SupplierFullName") ?: details.value?.response?.getAttrValue("ReceiverPdfName")

        }.stateIn(
            initialValue = "",
            started = SharingStarted.WhileSubscribed(5000),
            scope = modelScope
        )


    private val dateFlow = details.mapLatest {
        details.value?.response?.date
    }

    /**
     * Emits once both sources have a value and again when either changes; because supplierInfo
     * starts at "", the first title may be formatted from an empty name.
     */
    private val titleFlow = combine(supplierInfo, dateFlow) { supplierName, date ->
        DateFormatter.run {
            supplierName.format(date, resourcesProvider)
        }
    }
    /**
     * Not shared: each collector runs its own combine.
     */
    internal val combinedTitle: Flow<String?> get() = titleFlow

    internal val documentTitle = details.mapLatest {
        val type = details.value?.response?.paymentItems?.document?.typeName ?: details.value?.response?.docType
        val number = details.value?.response?.paymentItems?.document?.number ?: details.value?.response?.docNumber.orEmpty()
        // With type "T" and number "7" the result is "T 7"; with no type it is just "7", and with
        // neither it is empty.
        type?.let { "$type $number" } ?: number
    }.stateIn(
        initialValue = "",
        started = SharingStarted.WhileSubscribed(5000),
        scope = modelScope
    )

    internal val billNumber = details.mapLatest { details.value?.response?.paymentItems?.billNumber.orEmpty() }
        .stateIn(
            initialValue = "",
            started = SharingStarted.WhileSubscribed(5000),
            scope = modelScope
        )
}
