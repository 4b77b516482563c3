package ru.obvera.payment.data.contract

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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

    fun paymentTitle(): String = billTitles.value.joinToString(", ")

    fun paymentTitleState(): StateFlow<List<String>> = billTitles

    fun paymentCode(): String = payMethodCode.value

    fun amountFlow(): StateFlow<String> = amount

    fun paymentId(): String? = payment.value

    fun singleBillFlag(): StateFlow<Boolean> = singleBill
}
