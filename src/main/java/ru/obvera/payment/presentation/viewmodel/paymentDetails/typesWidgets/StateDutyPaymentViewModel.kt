/*
 * Turns the payment details held by the base class into display state. Five string StateFlows map
 * the details flow into title, statement number, document, bill number and expiry date, and
 * OrderId formats the statement number into a resource text. Each of five validity StateFlows
 * chains a string-validity flow into a cast flow over one of those strings. All live in
 * modelScope, start as an empty string or false, and stay active five seconds after the last
 * subscriber leaves. submitOrderId opens the current statement number through the coordinator.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget

class StateDutyPaymentViewModel(
    paymentDetailStorage: PaymentDetailStorage,
    private val coordinator: PaymentCoordinator,
    private val resourcesProvider: Provider<Resources>
) : BaseViewModelPaymentWidget(paymentDetailStorage) {

    /**
     * Заголовок документа: полное наименование поставщика (или имя получателя) с датой.
     */
    val documentTitle: StateFlow<String> = details
        .mapLatest { detailsResponse ->
            val date = detailsResponse?.response?.date
            // Falls back to ReceiverPdfName when SupplierFullName is null, empty or blank; e.g.
            // SupplierFullName "  " with ReceiverPdfName "X" passes "X", plus a possibly null
            // date, to formatDocumentTitle.
            val title = detailsResponse?.response?.getAttrValue("SupplierFullName")
                .let { if (it.isNullOrBlank()) detailsResponse?.response?.getAttrValue("ReceiverPdfName") else it }
                .formatDocumentTitle(date, resourcesProvider)
            title
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Номер заявления из реквизитов.
     */
    private val OrderIdValueFlow: StateFlow<String> = details
        .mapLatest { it?.response?.getAttrValue("epgu_order_id") }
        .filterNotNull()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Текст о госпошлине по заявлению с номером [OrderIdValueFlow].
     */
    val OrderId: StateFlow<String> = OrderIdValueFlow
        .mapLatest { orderId ->
            resourcesProvider.get()?.getString(PaymentResources.PaymentStrings.state_duty_by_statement_text, orderId)
        }
        .filterNotNull()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Тип и номер документа.
     */
    val documentNumber: StateFlow<String> = details
        .mapLatest {
            val document = details.value?.response?.paymentItems?.document
            val typeName = document?.typeName
            val number = document?.number
            // Joins both parts with a space when both exist, otherwise uses whichever exists:
            // "Passport" and "1234" give "Passport 1234", only "1234" gives "1234", and neither
            // gives null, which filterNotNull drops so the previous value stays.
            if (typeName != null && number != null) "$typeName $number" else number ?: typeName
        }
        .filterNotNull()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Значение номера счета.
     */
    val billNumber: StateFlow<String> = details
        .mapLatest { details.value?.response?.paymentItems?.billNumber }
        .filterNotNull()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Значение даты, до которой счет действителен.
     */
    val actualBeforeDate: StateFlow<String> = details
        .mapLatest { details.value?.response?.paymentItems?.actualBeforeDate }
        .filterNotNull()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Titles pass through ValidityFlow and BooleanCastFlow, and this StateFlow reads false until
     * the first check; the initial empty title is checked too, since collecting a StateFlow
     * delivers its current value first.
     */
    private val documentTitleValid: StateFlow<Boolean> =
        flow<Boolean> { BooleanCastFlow(ValidityFlow(documentTitle)).collect { emit(it) } }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     *  Валидация на [OrderIdValueFlow]
     */
    val OrderIdValid: StateFlow<Boolean> =
        flow<Boolean> { ValueCastFlow(SubmitValidityFlow(OrderIdValueFlow)).collect { emit(it) } }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Same chain with NameValidityFlow and ToggleCastFlow, so the empty starting document number
     * is checked first.
     */
    private val documentNumberValid: StateFlow<Boolean> =
        flow<Boolean> { ToggleCastFlow(NameValidityFlow(documentNumber)).collect { emit(it) } }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     *  Валидация на [billNumber]
     */
    private val billNumberValid: StateFlow<Boolean> =
        flow<Boolean> { ChoiceCastFlow(NumberValidityFlow(billNumber)).collect { emit(it) } }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     *  Валидация на [actualBeforeDate]
     */
    val actualBeforeDateValid: StateFlow<Boolean> =
        flow<Boolean> { SwitchCastFlow(DateValidityFlow(actualBeforeDate)).collect { emit(it) } }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Does nothing unless the current statement number parses as a Long: "" or "A-12" are ignored,
     * "1234567" opens order 1234567.
     */
    fun submitOrderId() {
        // With no subscriber, OrderIdValueFlow does not update, so value holds either its initial
        // empty string or the last number received.
        OrderIdValueFlow.value.toLongOrNull()?.let { orderId ->
            coordinator.openOrder(orderId)
        }
    }

}
