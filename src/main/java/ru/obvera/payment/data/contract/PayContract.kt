package ru.obvera.payment.data.contract

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayMethodWidget
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionInfo
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.payment_api.data.model.commision.CommissionInfo
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.data.MobileOperator
import ru.obvera.payment.data.payOptions.PayOptionData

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
        commissionAmount.value = info?.comissionAmount
        feeLabel.value = info?.comissionAmount?.let { MoneyUtils.format(it) }.orEmpty()
        totalLabel.value = MoneyUtils.format(totalAmount.value)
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
        // Комиссия выбранного способа и итог с ней.
        val fee = selectedPayOption.value?.let { selected -> info.payOptions.firstOrNull { selected.isSame(it) } }?.fee
        commissionAmount.value = fee
        feeLabel.value = fee?.let { MoneyUtils.format(it) }.orEmpty()
        totalAmount.value = (customAmount.value ?: paymentAmount.value) + (fee ?: 0.0)
        totalLabel.value = MoneyUtils.format(totalAmount.value)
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
        payerEmail = response.response.params.attrs.firstOrNull()?.email.orEmpty()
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

    fun getBillsFlow(): StateFlow<List<PayData>> = payDataList

    fun getMultiPaymentErrorInfo(): String = multiPaymentError.value

    fun paymentTitleState(): StateFlow<List<String>> = billTitles

    fun paymentCode(): String = payMethodCode.value

    fun amountFlow(): StateFlow<String> = amount

    fun paymentId(): String? = payment.value

    fun singleBillFlag(): StateFlow<Boolean> = singleBill

    // Экран оплаты (PayViewModel): счета, суммы, комиссия и готовность к оплате.

    val payOption get() = selectedPayOption

    val payData get() = payDataList

    val payMethodWidget get() = currentWidget

    val amountText get() = amount

    /** Комиссии способов оплаты загружены. */
    val feeLoaded get() = isPayOptionsReady

    /** Сумма счетов. */
    val paymentAmount = MutableStateFlow(0.0)

    /** Комиссия выбранного способа; null, пока сервер её не посчитал. */
    val commissionAmount = MutableStateFlow<Double?>(null)

    /** Суммы экрана оплаты, текстом: счета, комиссия, итого. */
    val sumLabel = MutableStateFlow("")
    val feeLabel = MutableStateFlow("")
    val totalLabel = MutableStateFlow("")

    val payButtonText = MutableStateFlow("")

    /** Оплата частью суммы: введённая сумма и сумма части. */
    val partPaymentEnabled = MutableStateFlow(false)
    val partPaymentChanged = MutableStateFlow(false)
    val enteredAmount = MutableStateFlow(0.0)
    val partAmount = MutableStateFlow(0.0)

    /** Поле суммы частичной оплаты (PartialPricePayViewModel). */
    val partPaymentInput = PartPaymentInput()

    /** Принята часть суммы [amount]: заказ и комиссия считаются на неё. */
    fun setPartAmount(amount: Double) {
        customAmount.value = amount
        canPay.value = true
        resetPayInfo()
        partAmount.value = amount
    }

    val infoText = MutableStateFlow("")
    val hint = MutableStateFlow("")
    var hintClickAction: () -> Unit = {}
    var feeInfoAction: () -> Unit = {}
    var offerAction: () -> Unit = {}
    var dialogActionListener: ((Int) -> Unit)? = null

    /** Оплата возможна; форма способа оплаты заполнена верно; способ оплаты выбран и готов; согласие дано. */
    val canPay = MutableStateFlow(true)
    val formValid = MutableStateFlow(true)
    val payMethodValid = MutableStateFlow(true)
    val payMethodReady = MutableStateFlow(true)
    val agreementAccepted = MutableStateFlow(true)

    /** Загружены кошельки (Google Pay, Samsung Pay) и сохранённые карты. */
    val walletsLoaded = MutableStateFlow(false)
    val cardsLoaded = MutableStateFlow(false)

    /** Можно платить выбранным способом. */
    val payAllowed = kotlinx.coroutines.flow.combine(payAvailability, canPay) { availability, can -> availability.isEnabled && can }

    /** Кому сообщить, что счета для оплаты загружены. */
    var prePayListener: PayCallback = PayCallback.NONE

    fun getCallback(): PayCallback = prePayListener

    /** Счета для оплаты: их сумма и названия. */
    fun setPayData(list: List<PayData>) {
        payDataList.value = list
        singleBill.value = list.size == 1
        billTitles.value = list.map { it.typeName }
        paymentAmount.value = list.sumOf { it.amount }
        amount.value = paymentAmount.value.toString()
        sumLabel.value = MoneyUtils.format(paymentAmount.value)
        // The whole sum is paid until a part is entered.
        customAmount.value = paymentAmount.value
        resetPayInfo()
    }

    /** Выбран способ оплаты: комиссия прежнего способа больше не действует. */
    fun selectOption(option: PayOption) {
        selectedPayOption.value = option
        resetPayInfo()
    }

    /** Заказ и комиссия сброшены: их посчитают заново. */
    fun resetPayInfo() {
        onPaymentFailed()
        commissionInfo.value = null
        commissionAmount.value = null
        feeLabel.value = ""
        totalAmount.value = customAmount.value ?: paymentAmount.value
        totalLabel.value = MoneyUtils.format(totalAmount.value)
    }

    /** Счета из ответа сервера. */
    fun setBillResponse(response: NetworkResult<BillResponse<GeneralBill>>) {
        response.data?.response?.bills?.let { setPayData(it) }
    }

    fun clearPayData() {
        setPayData(emptyList())
        resetPayInfo()
    }

    /** Новый экран оплаты: без ошибок прежнего и без части суммы, введённой на нём. */
    fun resetState() {
        isBillError.value = false
        isPaymentUnavailable.value = false
        isCommissionError.value = false
        partPaymentChanged.value = false
        partAmount.value = 0.0
        partPaymentInput.setText("")
    }

    // Виджет сохранённой карты (OldCardWidgetViewModel).

    val selectedOption get() = selectedPayOption

    val activeWidget get() = currentWidget

    val billDataList get() = payDataList

    /** Сообщение под виджетом способа оплаты. */
    val statusMessage get() = errorMessage

    val payTitle: Flow<String> get() = billTitles.map { it.joinToString(", ") }

    /** Номера оплачиваемых счетов. */
    val payDetails: Flow<String> get() = payDataList.map { bills -> bills.joinToString(", ") { it.billNumber } }

    /** Почта плательщика из заказа (для квитанции). */
    var payerEmail: String = ""

    val orderNumber: String get() = payment.value.orEmpty()

    var showCancelButton: Boolean = true

    /** Сохранить карту для следующих оплат. */
    var saveCard: Boolean = false
        private set

    fun setSaveCardFlag(save: Boolean) {
        saveCard = save
    }

    // Виджет электронных денег (EMoneyWidgetViewModel).

    /** Оператор электронных денег, выбранный в списке. */
    private val payOptionData = MutableStateFlow<PayOptionData?>(null)

    fun payOptions(): MutableStateFlow<PayOptionData?> = payOptionData

    /** Комиссия выбранного способа, как её показывает виджет. */
    private val fee = MutableStateFlow(0.0)

    fun feeFlow(): MutableStateFlow<Double> = fee

    fun selectedOptionFlow(): StateFlow<PayOption?> = selectedPayOption

    fun totalFlow(): MutableStateFlow<Double> = totalAmount

    fun setPayAvailable(available: Boolean) {
        payAvailability.value = payAvailability.value.copy(available = available)
    }

    /** Окно оплаты кошелька открыто: платёж идёт. */
    private val inProgress = MutableStateFlow(false)

    fun paymentInProgress(): MutableStateFlow<Boolean> = inProgress

    /** Первые шесть цифр введённой новой карты (BIN); null, пока карта не введена. */
    fun getCardBin(): String? = newCardData.value?.take(6)

    /** Оплата новой картой идёт (заказ у банка). */
    fun createCardFlow(): MutableStateFlow<Boolean> = inProgress

    // Оплата с баланса телефона (MobilePayWidgetViewModel).

    /** Номер телефона плательщика. */
    val phoneFlow = MutableStateFlow("")

    /** Оператор связи: платёжная система выбранного способа оплаты с телефона. */
    val payOptionFlow = MutableStateFlow<MobileOperator?>(null)
}
