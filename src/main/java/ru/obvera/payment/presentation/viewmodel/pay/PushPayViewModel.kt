/*
 * Handles a payment that arrives by push, reusing the whole PayViewModel setup and changing only
 * the callback returned for the pre-pay step. On success it swaps the contract's pay data for the
 * stored list, shows the summed amount, passes the success on to the contract's own callback and
 * then runs automatic option selection. Errors are only passed on.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.core.utils.money.MoneyUtils
import javax.inject.Inject
import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Provider

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs

class PushPayViewModel @Inject constructor(
    activity: Provider<AppCompatActivity>,
    prePayProcessor: PrePayProcessor,
    payStorage: PayStorage,
    payContract: PayContract,
    coordinator: PaymentCoordinator,
    paymentRepository: PaymentRepository,
    samsungPayController: SamsungPayController,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    analyticsManager: AnalyticsManager,
    resources: Provider<Resources>
) : PayViewModel(
    activity,
    prePayProcessor,
    payStorage,
    payContract,
    coordinator,
    paymentRepository,
    samsungPayController,
    networkPrefs,
    cookiesForWebForm,
    analyticsManager,
    resources
) {

    /**
     * Built once per view model, so getPrePayCallback hands out this same instance every time.
     */
    private val payCallback2 = object : PayCallback {
        override fun onSuccess() {
            // Clearing comes first, so a null from storage leaves the contract empty rather than
            // holding earlier data.
            payContract.clearPayData()
            payStorage.getPayData()?.let { payDataList ->
                payContract.setPayData(payDataList)
                // The sum covers every stored item: amounts 100 and 250 give
                // MoneyUtils.format(350).
                sumTextState.value = MoneyUtils.format(payDataList.sumOf { payData -> payData.amount })
            }
            payContract.getCallback().onSuccess()
            // Runs only after the contract's callback has been told of success, and only on the
            // success path.
            autoSelectOption()
        }

        override fun onError(e: Throwable) {
            payContract.getCallback().onError(e)
        }
    }

    override fun getPrePayCallback(): PayCallback {
        return payCallback2
    }
}
