/*
 * Relays widget actions: typed text and scanner requests go to the payment coordinator, and the
 * scan start is sent as an analytics event; no state is kept between calls.
 */
package ru.obvera.payment.presentation.viewmodel.payLists.uinWidget

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator

class UINScanWidgetViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWidget() {

    /**
     * Передаёт введённый текст координатору платежей
     */
    fun submitText(text: String) {
        paymentCoordinator.submit(text)
    }

    fun trackScanStart() {
        analyticsManager.track(PaymentAnalytics.scanEvent())
    }

    fun showScanner() {
        // Opens the scanner through the coordinator's showScanner flag instead of passing text.
        paymentCoordinator.submit(showScanner = true)
    }

}
