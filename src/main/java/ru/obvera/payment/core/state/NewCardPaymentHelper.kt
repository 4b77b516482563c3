package ru.obvera.payment.core.state

import javax.inject.Inject
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment_api.data.model.commision.PaymentOrder

/** Заказ на оплату новой картой, которую плательщик вводит на экране. */
class NewCardPaymentHelper @Inject constructor(private val payContract: PayContract) {

    /** Заказ выбранным способом оплаты с комиссией на оплачиваемую сумму (как на экране); BIN — первые шесть цифр введённой карты. */
    fun createPaymentOrder(): PaymentOrder {
        val option = payContract.selectedPayOption.value
        return PaymentOrder(
            hash = option?.hash,
            payMethodCode = option?.payMethod?.code,
            cardBin = payContract.newCardData.value?.filter(Char::isDigit)?.take(6),
            paySystemCode = option?.paySystem?.code,
            expectedFee = payContract.commissionAmount.value
        )
    }
}
