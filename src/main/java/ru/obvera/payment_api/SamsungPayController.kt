package ru.obvera.payment_api

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetTransactionInfoListener
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import javax.inject.Inject
import ru.obvera.payment_api.data.model.commision.PaymentResponse

/**
 * Samsung Pay for the pay screen: the wallet's status, and paying an order on the wallet's sheet, which answers
 * with the payment credential that the app sends to its server.
 */
class SamsungPayController @Inject constructor(context: Context) {

    private val partnerInfo = PartnerInfo(SERVICE_ID)

    val samsungPay = SamsungPay(context, partnerInfo)

    private val paymentManager = PaymentManager(context, partnerInfo)

    /** [onSuccess] gets the wallet's status (2 ready, 1 not ready, with the reason in the bundle). */
    fun checkStatus(onSuccess: (Int, Bundle?) -> Unit, onFail: (Int, Bundle?) -> Unit) {
        samsungPay.getSamsungPayStatus(object : StatusListener {
            override fun onSuccess(status: Int, bundle: Bundle) = onSuccess(status, bundle)
            override fun onFail(errorCode: Int, bundle: Bundle) = onFail(errorCode, bundle)
        })
    }

    /**
     * Pays the response's order ([amount], roubles) on the wallet's sheet; [updateOrder] gets the amount the sheet
     * shows once the payer has picked a card.
     */
    fun start(
        paymentResponse: PaymentResponse,
        amount: Double,
        onSuccess: (String) -> Unit,
        onFail: (Int) -> Unit,
        updateOrder: (Double) -> Unit,
    ) {
        val amountBox = AmountBoxControl(AMOUNT_CONTROL_ID, CURRENCY).apply { setAmountTotal(amount, AMOUNT_FORMAT) }
        val info = CustomSheetPaymentInfo.Builder()
            .setOrderNumber(paymentResponse.response.params.attrs.first().orderIdp)
            .setCustomSheet(CustomSheet().apply { addControl(amountBox) })
            .build()
        paymentManager.startInAppPayWithCustomSheet(info, object : CustomSheetTransactionInfoListener {
            override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
                updateOrder(amountBox.amountTotal)
                paymentManager.updateSheet(customSheet)
            }

            override fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle) =
                onSuccess(paymentCredential)

            override fun onFailure(errorCode: Int, errorData: Bundle) = onFail(errorCode)
        })
    }

    private companion object {
        const val SERVICE_ID = ""
        const val AMOUNT_CONTROL_ID = "amount"
        const val CURRENCY = "RUB"
        const val AMOUNT_FORMAT = "FORMAT_TOTAL_PRICE_ONLY"
    }
}
