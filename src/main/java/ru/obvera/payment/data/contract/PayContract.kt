package ru.obvera.payment.data.contract

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.payment_api.data.model.PayData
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

    fun paymentTitle(): String = billTitles.value.joinToString(", ")

    fun paymentTitleState(): StateFlow<List<String>> = billTitles

    fun paymentCode(): String = payMethodCode.value

    fun amountFlow(): StateFlow<String> = amount

    fun paymentId(): String? = payment.value

    fun singleBillFlag(): StateFlow<Boolean> = singleBill
}
