/*
 * Drives a redistribution info dialog. Each reInit logs a screen-opened analytics event. A dialog
 * action with index 0 asks the coordinator to open a fixed external URL. Two public methods log
 * primary and secondary click events when outside code calls them.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.os.Bundle
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.analytics.PaymentScreenEvents
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class RedistributionViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel(), DialogActionListener {

    override fun reInit(args: Bundle) {
        // The base class handles the arguments before the event is tracked, so every
        // re-initialisation logs exactly one screen-opened event.
        super.reInit(args)
        trackScreenOpened()
    }

    override fun onDialogAction(index: Int, textValue: String) {
        // Only index 0 has a branch; any other index is ignored.
        when (index) {
            0 -> paymentCoordinator.openUrl(
                "http://www.consultant.ru/document/cons_doc_LAW_71450/74d481cda6f42cdba51f0a3c5954ce804ae0bcd2/"
            )
        }
    }

    private fun trackScreenOpened() {
        analyticsManager.track(
            PaymentScreenEvents.redistributionScreenOpened()
        )
    }

    /**
     * Each call sends one primary-click event through the analytics manager.
     */
    fun trackPrimaryClick() {
        analyticsManager.track(
            PaymentAnalytics.primaryClick()
        )
    }

    fun trackSecondaryClick() {
        analyticsManager.track(
            PaymentAnalytics.secondaryClick()
        )
    }

    companion object
}
