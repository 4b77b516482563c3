package ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.google.gson.JsonParser
import ru.obvera.core.presentation.uiConfigs.loading.LoadingState
import ru.obvera.payment.googlepay.GooglePayResultListener
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PayWidget
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.googlePayWidgets.GooglePayWidgetViewModel

/**
 * Request code 991 is the only one acted on; other results reach the view model through
 * onPaymentCanceled.
 */
abstract class BaseGooglePayWidget<VM : GooglePayWidgetViewModel, B : ViewBinding> : PayWidget<VM, B>(),
    GooglePayResultListener {

    /**
     * resultCode is not checked, so the returned data is parsed whatever the outcome.
     */
    override fun onPaymentSuccess(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // Result of the Google Pay payment data request
            991 -> {
                // A null intent gives null payment data here rather than failing; without payment
                // data the result is handled as a closed sheet.
                val paymentData = data?.let { PaymentData.getFromIntent(it) }
                val json = paymentData?.toJson() ?: return onPaymentCanceled(requestCode, resultCode, data)
                showLoading(LoadingState())
                viewModel.handleJsonResponse(JsonParser.parseString(json))
            }
        }
    }

    override fun onPaymentCanceled(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }


    override fun onPaymentError(statusCode: Status) {
        viewModel.onPaymentError(statusCode)
    }

}
