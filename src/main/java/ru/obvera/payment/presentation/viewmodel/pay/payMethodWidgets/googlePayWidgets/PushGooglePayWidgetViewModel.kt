/*
 * A variant of the Google Pay widget that sends the payment request as soon as it is
 * reinitialized, instead of waiting for submitPayment. It inherits the whole token and 3-D Secure
 * path from GooglePayWidgetViewModel. It changes only reInit and the handling of activity results.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.googlePayWidgets

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.api.Status

import javax.inject.Inject
import javax.inject.Provider

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.common.processing.threeds.Processor3ds
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.presentation.widgets.googlepay.GooglePayWidgetErrorProcessor
import ru.obvera.payment.errors.presentation.widgets.googlepay.exceptions.GooglePayStatusException
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/**
 * Every dependency passes unchanged to GooglePayWidgetViewModel, where the error processor given
 * here becomes googlePayWidgetErrorProcessor.
 */
class PushGooglePayWidgetViewModel @Inject constructor(
    activity: Provider<AppCompatActivity>,
    newCardPaymentHelper: NewCardPaymentHelper,
    resources: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    payWidgetErrorProcessor: GooglePayWidgetErrorProcessor,
    processor3ds: Processor3ds,
    analyticsManager: AnalyticsManager,
    doPayRequestUseCase: DoPayRequestUseCase
):GooglePayWidgetViewModel(activity, newCardPaymentHelper, resources, payStorage, payContract, paymentRepository, paymentHelper, deviceInfo, coordinator, payWidgetErrorProcessor, processor3ds, analyticsManager, doPayRequestUseCase) {

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // After the base reInit has set the fee, the backend request goes out at once with
        // onPaymentResponse as its callback. This skips submitPayment's preparePayment and
        // redirect notice.
        requestPayment({ onPaymentResponse(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result, whatever its codes, is reported as a cancelled Google Pay status;
        // unlike the parent, this override does not clear the in-progress flag.
        googlePayWidgetErrorProcessor.handleError(GooglePayStatusException(Status.RESULT_CANCELED))
    }
}
