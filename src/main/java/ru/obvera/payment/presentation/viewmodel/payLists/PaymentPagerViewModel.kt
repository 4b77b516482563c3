/*
 * Drives the payment-list pager screen: it owns whether the pager may be used, whether the
 * tutorial is shown and a loading flag, and combines these with filter and tutorial-contract flows
 * into the flows the screen observes. Tutorial steps and filter state decide whether the pager can
 * be disabled. The two action methods send an analytics event and then navigate through the
 * coordinator. The TutorialManager is built only when first read, using the same analytics and
 * prefs given to this view model.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.tutorial.PaymentListTutorialContract
import ru.obvera.payment.data.notifier.BillCheckChangeNotifierContract
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.filter.PaymentFilter
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.TutorialManager

class PaymentPagerViewModel(
    private val coordinator: PaymentCoordinator,
    private val activity: Provider<AppCompatActivity>,
    private val filter: PaymentFilter,
    private val billCheckNotifier: BillCheckChangeNotifierContract,
    private val analytics: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs,
    paymentListTutorialContract: PaymentListTutorialContract
) : BaseViewModelScreen() {

    /**
     * Building the manager inside lazy means the analytics and prefs wiring happens on first
     * access of tutorialManager, not when the view model is constructed.
     */
    private val tutorialManagerLazy = lazy {
        TutorialManager().apply {
            analyticsManager = analytics
            prefs = tutorialPrefs
        }
    }

    val tutorialManager: TutorialManager by tutorialManagerLazy

    private val pagerEnabled = MutableStateFlow(true)
    private val tutorialVisible = MutableStateFlow(false)

    val pagerEnabledFlow: StateFlow<Boolean>
        get() = pagerEnabled
    val tutorialVisibleFlow: StateFlow<Boolean>
        get() = tutorialVisible
    /**
     * Emits true only while the filter reports a filtered state and the tutorial is visible;
     * either one false gives false.
     */
    val showBillsFlow = combine(
        filter.isFilteredFlow,
        tutorialVisible
    ) { filtered, tutorial -> filtered && tutorial }

    /**
     * Holds the flow object the contract returned at construction, so values set here are seen by
     * anyone holding that same flow.
     */
    val bannerRestrictionFlow: MutableStateFlow<BannerRestrictionStatus> =
        paymentListTutorialContract.bannerRestrictionFlow

    val loadingState = MutableStateFlow(false)

    // A hint is shown only once loading has finished
    val tutorialHintFirst: StateFlow<Event<Boolean>> = combine(
        paymentListTutorialContract.hintFirstFlow,
        isLoading,
        paymentListTutorialContract.tutorialEnabledFlow,
    ) { hint, loading, tutorialDialogEnabled ->
        val canShow = hint && !loading && tutorialDialogEnabled
        Event(canShow)
    }.sharedWithTimeout(Event(false))

    /**
     * Built the same way as tutorialHintFirst, but from the contract's second hint flow.
     */
    val tutorialHintSecond: StateFlow<Event<Boolean>> = combine(
        paymentListTutorialContract.hintSecondFlow,
        isLoading,
        paymentListTutorialContract.tutorialEnabledFlow,
    ) { hint, loading, tutorialDialogEnabled ->
        val canShow = hint && !loading && tutorialDialogEnabled
        Event(canShow)
    }.sharedWithTimeout(Event(false))

    val restrictionStatusFlow = paymentListTutorialContract.restrictionStatusFlow

    fun setPagerEnabled(enabled: Boolean) {
        // While the filter is active, requests to disable are ignored and the pager stays as it
        // is; requests to enable always go through.
        if (filter.isActive() && !enabled) return

        pagerEnabled.value = enabled
    }

    fun onTutorialStep(step: Int) {
        // Enabling always passes the filter guard, so every tutorial step leaves the pager usable.
        setPagerEnabled(true)
        // Only steps 0 and 1 change tutorial visibility; any other step leaves it as it was.
        when (step) {
            0 -> {
                tutorialVisible.value = false
            }
            1 -> {
                tutorialVisible.value = true
            }
        }
    }

    fun onPrimaryAction() {
        // The analytics event is sent before navigation starts.
        analytics.sendEvent(PaymentAnalytics.primaryActionEvent())
        coordinator.openPrimaryScreen()
    }

    fun onSecondaryAction() {
        analytics.sendEvent(PaymentAnalytics.secondaryActionEvent())
        coordinator.openSecondaryScreen()
    }

    fun openFilter() {
        coordinator.openHistoryFilter()
    }

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }
}
