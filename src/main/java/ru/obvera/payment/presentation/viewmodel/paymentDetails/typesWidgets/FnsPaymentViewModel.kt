/*
 * Builds two display values from the shared details state: a supplier line formatted with the
 * payment date, and a document title. Each recomputes through mapLatest whenever details emits, so
 * a new emission cancels an unfinished computation, and each reads fields with null-driven
 * fallbacks.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget

class FnsPaymentViewModel(
    paymentDetailStorage: PaymentDetailStorage,
    private val resourcesProvider: Provider<Resources>,
) : BaseViewModelPaymentWidget(paymentDetailStorage){

    // The emitted value is not used; the current details value is read on each emission
    val supplierDate = details.mapLatest {
        // SupplierFullName wins; ReceiverPdfName is read only when the first lookup gives null,
        // and addressee may still end up null.
        val addressee = details.value?.response?.getAttrValue("SupplierFullName")
            ?: details.value?.response?.getAttrValue("ReceiverPdfName")
        val time = details.value?.response?.date
        DateFormatter.format(addressee, time, resourcesProvider)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), "")

    val documentTitle = details.mapLatest {
        // Values under paymentItems.document take priority over the top-level docType and
        // docNumber fields.
        val documentType = details.value?.response?.paymentItems?.document?.typeName
            ?: details.value?.response?.docType
        val documentNumber = details.value?.response?.paymentItems?.document?.number
            ?: details.value?.response?.docNumber
        // Type "Act" with no number gives "Act " with a trailing space; no type gives the bare
        // number, which may be null.
        if (documentType != null) "$documentType ${documentNumber.orEmpty()}" else documentNumber
    }.sharedWithTimeout(null)
}
