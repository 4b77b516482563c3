/*
 * Turns the stored details of an account bill into display strings: a supplier line with date, the
 * bill number and a kids text. The first two are derived from details and shared through stateIn.
 * The kids text is pushed into kidsFlow by applyKids, either at once or, for kid documents only,
 * after GetUserKidsUseCase returns.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.GetUserKidsUseCase
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget
import ru.obvera.payment_api.data.model.details.DetailsDocument
import ru.obvera.profile_api.data.models.ChildFullData

class AccountPaymentViewModel(
    paymentDetailStorage: PaymentDetailStorage,
    private val resourcesProvider: Provider<Resources>,
    private val userKidsUseCase: GetUserKidsUseCase,
    private val paymentConverter: BillTextFormatter
) : BaseViewModelPaymentWidget(paymentDetailStorage) {

    /**
     * Read again from the current details value on each access, so it is null until details holds
     * a response with a document.
     */
    private val document: DetailsDocument?
        get() = details.value?.response?.paymentItems?.document

    /**
     * Does nothing without a document; the default passes null kids to the formatter.
     */
    private fun applyKids(kids: List<ChildFullData>? = null) {
        document?.let { kidsFlow.value = paymentConverter(it, kids) }
    }

    private fun loadKids() {
        document ?: return

        viewModelScope.launch {
            val result = userKidsUseCase.run { invoke() }

            // A success whose response or kids list is null writes nothing, so kidsText keeps its
            // previous value.
            result.onSuccess { (response, _) -> response?.kids?.let { applyKids(it) } }
            result.onFailure { applyKids() }
        }
    }
    /**
     * Must stay above the init block: initializers run top to bottom, and init writes to it
     * through applyKids.
     */
    private val kidsFlow = MutableStateFlow("")
    /**
     * Список детей
     */
    internal val kidsText = kidsFlow.asStateFlow()

    /**
     * Информация об организации поставшике услуги
     */
    internal val supplierInfo = details
        .mapLatest {
            // Reads details.value rather than the emitted item; SupplierFullName wins over
            // ReceiverPdfName.
            val supplierName = details.value?.response?.getAttrValue("SupplierFullName") ?: details.value?.response?.getAttrValue("ReceiverPdfName")
            DateFormatter.run {
                supplierName.format(details.value?.response?.date, resourcesProvider)
            }
        }
        .stateIn(
            initialValue = "",
            started = WhileSubscribed(5000),
            scope = modelScope
        )

    /**
     * Empty when any link is null; upstream stays active five seconds after the last collector
     * leaves.
     */
    internal val billNumber = details.mapLatest { details.value?.response?.paymentItems?.billNumber.orEmpty() }
        .stateIn(
            initialValue = "",
            started = WhileSubscribed(5000),
            scope = modelScope
        )

    init {
        // A missing response counts as not a kid document.
        val isKid = details.value?.response?.isKidDocument ?: false
        if (isKid) loadKids() else applyKids()
    }
}
