// Stand-in for the Samsung Pay SDK: see stubs/samsungpay/pom.xml.
package com.samsung.android.sdk.samsungpay.v2.payment

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import org.json.JSONObject

/** The order shown on the wallet's sheet. */
class CustomSheetPaymentInfo private constructor(val merchantName: String?, val orderNumber: String?, val customSheet: CustomSheet) {
    class Builder {
        private var merchantName: String? = null
        private var orderNumber: String? = null
        private var customSheet = CustomSheet()
        fun setMerchantName(name: String) = apply { merchantName = name }
        fun setOrderNumber(number: String) = apply { orderNumber = number }
        fun setCustomSheet(sheet: CustomSheet) = apply { customSheet = sheet }
        fun build() = CustomSheetPaymentInfo(merchantName, orderNumber, customSheet)
    }
}

/** The card the payer picked. */
class CardInfo(val brand: String)

interface CustomSheetTransactionInfoListener {
    fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet)
    fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle)
    fun onFailure(errorCode: Int, errorData: Bundle)
}

/**
 * The wallet's payment sheet: first reports the picked card (the app may update the sheet's amount then), then
 * pays with a credential for the sheet's order and amount when the wallet is ready and approves, else the payer
 * cancels (ERROR_USER_CANCELED).
 */
class PaymentManager(private val context: Context, val partnerInfo: PartnerInfo) {
    private var sheet: CustomSheet? = null

    fun startInAppPayWithCustomSheet(info: CustomSheetPaymentInfo, listener: CustomSheetTransactionInfoListener) {
        sheet = info.customSheet
        listener.onCardInfoUpdated(CardInfo("VISA"), info.customSheet)
        if (!SamsungPay.ready || !SamsungPay.approved) {
            return listener.onFailure(SpaySdk.ERROR_USER_CANCELED, Bundle())
        }
        SamsungPay.approved = false
        val amount = (sheet ?: info.customSheet).controls.filterIsInstance<AmountBoxControl>().firstOrNull()?.amountTotal ?: 0.0
        val credential = JSONObject()
            .put("method", "3DS")
            .put("card_brand", "VISA")
            .put("3DS", JSONObject().put("type", "S").put("version", "100")
                .put("data", "spay-${info.orderNumber}-$amount"))
        listener.onSuccess(info, credential.toString(), Bundle())
    }

    /** The app's answer to onCardInfoUpdated: the sheet with its updated amount. */
    fun updateSheet(customSheet: CustomSheet) {
        sheet = customSheet
    }
}
