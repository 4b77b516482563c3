/*
 * Runs the e-money payment widget. reInit loads the option picked on the pay screen into
 * payOptionsState, turns paying on or off, and copies that option's fee into the shared fee flow.
 * submitPayment reports analytics, shows the redirect notice and requests payment. On success it
 * hides the loader, stores the response in payContract and redirects the coordinator to a URL
 * built from the response and payOptionsState. getPaymentOrder reads the same state, so reInit
 * must run first or the order carries null codes and a zero fee.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow

import javax.inject.Inject
import javax.inject.Provider

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.core.state.RedirectUrlBuilder
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionData
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.extensions.toRequestParams
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.fns.PayOption

class EMoneyWidgetViewModel @Inject constructor(
    newCardPaymentHelper: NewCardPaymentHelper,
    resources: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    payWidgetErrorProcessor: PayWidgetErrorProcessor,
    analyticsManager: AnalyticsManager,
    doPayRequestUseCase: DoPayRequestUseCase
) : PayWidgetViewModel(
    resources,
    payStorage,
    payContract,
    paymentRepository,
    paymentHelper,
    deviceInfo,
    coordinator,
    newCardPaymentHelper,
    payWidgetErrorProcessor,
    analyticsManager,
    doPayRequestUseCase
),
    PayMethodWidget {

    /**
     * Filled from the "billsNumbersLongArray" argument; when that array is absent the previous
     * list is kept rather than cleared.
     */
    private var billsNumbers: List<Long> = emptyList()
    private var selectedPayOption: PayOption? = null

    /**
     * This is the flow object returned by payContract.payOptions(), so writes here reach every
     * other holder of that flow.
     */
    val payOptionsState: MutableStateFlow<PayOptionData?> = payContract.payOptions()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The operator is the e-money option picked on the pay screen.
        payOptionsState.value = payContract.selectedOptionFlow().value?.let(::PayOptionData)
        // Paying is enabled only if an option is picked when this runs.
        setPayAvailable(payOptionsState.value != null)
        args.getLongArray("billsNumbersLongArray")?.let { billsNumbers = it.toList() }
        selectedPayOption = args.getParcelable("payOptionKey")
        // With no selected option the fee is set to 0.0.
        payContract.feeFlow().value =
            payContract.selectedOptionFlow().value?.fee ?: 0.0
    }

    override fun submitPayment() {
        reportAnalytics()
        val redirectedToEMoneyString = resources.get().getString(PaymentResources.PaymentStrings.redirected_to_emoney)
        // The redirect notice goes through the error-message channel before the request is sent.
        showErrorMessage(redirectedToEMoneyString)
        requestPayment(
            onSuccess = {
                LoadingIndicator.hide(this)
                payContract.setPaymentResponse(it)
                coordinator.redirect(it.buildRedirectUrl(), it.toRequestParams())
            }
        )
    }

    override fun getPaymentOrder(): PaymentOrder {
            // The let runs even when no option is set, so the order then gets null hash and codes
            // and an expectedFee of 0.0.
            val paymentOrder = payOptionsState.value?.option().let {
                PaymentOrder(
                    hash = it?.hash,
                    payMethodCode = it?.payMethod?.code,
                    paySystemCode = it?.paySystem?.code,
                    expectedFee = it?.fee ?: 0.0
                )
            }
            return paymentOrder
        }


    private fun PaymentResponse.buildRedirectUrl(): String {
        val params = RedirectUrlBuilder(
            payOptionsState,
            response.params.attrs[0]
        ).build()
        // For example, url "u" and built params "a=1" give "u?a=1".
        return "${response.url}?$params"
    }

    private fun setPayAvailable(available: Boolean) {
        payContract.setPayAvailable(available)
    }

    override fun clear() {
        super.clear()
        resetPaymentState()
        // Zeroes the total so no amount from the last payment stays in the total flow.
        payContract.totalFlow().value = 0.0
    }
}
