package ru.obvera.payment.data.contract

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayMethodWidget
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionInfo
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.payment_api.data.model.commision.CommissionInfo

/**
 * Общее состояние оплаты, которое делят экраны оплаты, её виджеты и экраны результата:
 * что оплачивается, на какую сумму, каким способом и под каким номером платежа.
 */
@Singleton
class PayContract @Inject constructor() {

    /** Сумма к оплате, текстом в записи с точкой ("160.5"). */
    val amount = MutableStateFlow("0")

    /** Названия оплачиваемых счетов, по одному на счёт. */
    val billTitles = MutableStateFlow<List<String>>(emptyList())

    /** Оплачивается один счёт. */
    val singleBill = MutableStateFlow(true)

    /** Код способа оплаты ([ru.obvera.payment.analytics.PayMethodType]). */
    val payMethodCode = MutableStateFlow("")

    /** Номер платежа, выданный сервером. */
    val payment = MutableStateFlow<String?>(null)

    /** Оплачиваемые счета. */
    val payDataList = MutableStateFlow<List<PayData>>(emptyList())

    /** Комиссия заказа и сумма с ней, как их посчитал сервер. */
    val commissionInfo = MutableStateFlow<CommissionInfo?>(null)

    /** Сумма к оплате с комиссией. */
    val totalAmount = MutableStateFlow(0.0)

    val commissionMessage = MutableStateFlow<String?>(null)

    /** Комиссия не посчитана: вместо неё показана ошибка [commissionErrorText]. */
    val isCommissionError = MutableStateFlow(false)

    val commissionErrorText = MutableStateFlow("")

    val commissionFailed get() = isCommissionError

    val commissionErrorMessage get() = commissionErrorText

    val isLoading = MutableStateFlow(false)

    /** Действие кнопки «Повторить» после ошибки. */
    var retryAction: () -> Unit = {}
        private set

    fun setCommissionInfo(info: CommissionInfo?) {
        commissionInfo.value = info
        info?.newAmount?.let { totalAmount.value = it }
    }

    fun setRetryAction(action: () -> Unit) {
        retryAction = action
    }

    fun hideLoading() {
        isLoading.value = false
    }

    /** Виджет способа оплаты, который сейчас на экране. */
    val currentWidget = MutableStateFlow<PayMethodWidget?>(null)

    /** Проверка полей виджета способа оплаты. */
    val validationController = ValidationController()

    val isErrorVisible = MutableStateFlow(false)

    val errorMessage = MutableStateFlow("")

    /** Выбранный способ оплаты. */
    val selectedPayOption = MutableStateFlow<PayOption?>(null)

    /** Введённая новая карта (номер); пусто, когда платят не новой картой. */
    val newCardData = MutableStateFlow<String?>(null)

    /** Комиссии и хеши способов оплаты обновлены по ответу сервера. */
    val isPayOptionsReady = MutableStateFlow(false)

    /** Способы оплаты с комиссией, как их прислал сервер. */
    val paymentCommission = MutableStateFlow<PaymentCommissionInfo?>(null)

    /** Ответ сервера на заказ оплаты. */
    val paymentResponse = MutableStateFlow<PaymentResponse?>(null)

    /** Сумма, которую плательщик ввёл сам; null — платится весь счёт. */
    val customAmount = MutableStateFlow<Double?>(null)

    val payAvailability = MutableStateFlow(PayAvailability())

    /** Сервер не принимает оплату этих счетов сейчас. */
    val isPaymentUnavailable = MutableStateFlow(false)

    /** Счёт уже оплачен или изменился: оплата по нему невозможна. */
    val isBillError = MutableStateFlow(false)

    var errorId: String = ""

    var document: String? = null

    var cashbackSum: Double? = null

    fun setCommissionInfo(info: PaymentCommissionInfo) {
        paymentCommission.value = info
    }

    /** Дата заказа оплаты ("dd.MM.yyyy"); пусто, пока заказа нет. */
    private var orderDate: String = ""

    /** Какие из нескольких счетов не оплачены; пусто, когда счёт один или оплачены все. */
    val multiPaymentError = MutableStateFlow("")

    /** Заказ создан: номер платежа и комиссия из ответа. */
    fun setPaymentResponse(response: PaymentResponse) {
        orderDate = DateFormatter.format(Date(), "dd.MM.yyyy")
        paymentResponse.value = response
        payment.value = response.response.params.attrs.firstOrNull()?.paymentId
        setCommissionInfo(response.response.comissionInfo)
    }

    /** Кнопка ошибки выполняет [action]. */
    fun setErrorAction(action: () -> Unit) = setRetryAction(action)

    fun onPaymentFailed() {
        paymentResponse.value = null
        payment.value = null
    }

    fun onCommissionLoaded() {
        isLoading.value = false
        isCommissionError.value = false
    }

    fun showBillError() {
        isBillError.value = true
    }

    fun paymentTitle(): String = billTitles.value.joinToString(", ")

    fun getPaymentTitle(): String = paymentTitle()

    fun getPaymentDate(): String = orderDate

    /** Сумма к оплате с комиссией. */
    fun getAmountFlow(): StateFlow<Double> = totalAmount

    fun getMultiPaymentErrorInfo(): String = multiPaymentError.value

    fun paymentTitleState(): StateFlow<List<String>> = billTitles

    fun paymentCode(): String = payMethodCode.value

    fun amountFlow(): StateFlow<String> = amount

    fun paymentId(): String? = payment.value

    fun singleBillFlag(): StateFlow<Boolean> = singleBill
}
