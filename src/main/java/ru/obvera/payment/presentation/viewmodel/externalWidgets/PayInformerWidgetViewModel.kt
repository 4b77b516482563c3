/*
 * Drives a payment informer widget. It loads the informer from the payment repository and turns
 * the unpaid-invoice total and the stored banner status into a screen state. It also exposes the
 * vehicle count, a flag and the loaded informer as flows. Requests run on the IO dispatcher, and
 * results are written back on the UI dispatcher. The informer loads in onCreate and again on each
 * resume after the first, while vehicles load on every resume.
 */
package ru.obvera.payment.presentation.viewmodel.externalWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.analytics.PaymentEvents
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.informer.InformerResponse
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.banner.BannerPrefs
import ru.obvera.prefs.banner.model.BannerStatus
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.profile_api.data.interactor.ProfileInteractor

class PayInformerWidgetViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val analyticsManager: AnalyticsManager,
    private val networkPrefs: NetworkPrefs,
    private val paymentPrefs: PaymentPrefs,
    private val profileInteractor: ProfileInteractor,
    private val authPrefs: AuthPrefs,
    private var bannerPrefs: BannerPrefs
) : BaseViewModelWidget() {

    enum class ScreenState {
        INITIAL,
        LOADING,
        SUCCESSFUL,
        ERROR,
        EMPTY,
        HAS_RESTRICTION
    }

    private val stateData = MutableStateFlow(ScreenState.INITIAL)
    val state: StateFlow<ScreenState> = stateData

    private val vehiclesData = MutableStateFlow<Int?>(null)
    val vehiclesCount: StateFlow<Int?> = vehiclesData

    private val flagData = MutableStateFlow(false)
    val flag: StateFlow<Boolean> = flagData

    private val informerData = MutableStateFlow<InformerResponse?>(null)
    /**
     * The initial null is skipped, so collectors receive nothing until a load returns non-null
     * data.
     */
    val informerResult: Flow<InformerResponse> = informerData.filterNotNull()

    // The first load happens in onCreate; later resumes reload the informer
    private var isFirstResume = true

    override fun onCreate() {
        super.onCreate()
        if (isFirstResume) {
            loadInformer()
        }
    }

    override fun onResume() {
        super.onResume()
        loadVehicles()
        if (!isFirstResume) {
            loadInformer()
        }
        // Cleared only after the check, so the resume that directly follows onCreate does not load
        // the informer a second time.
        isFirstResume = false
    }

    fun loadInformer() {
        // Set before launching, so the UI sees LOADING at once, before the request finishes.
        stateData.value = ScreenState.LOADING

        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getInformer()
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    // A missing result or total counts as zero. For example, a total of 3 shows
                    // the informer and gives SUCCESSFUL, while 0 gives EMPTY or HAS_RESTRICTION.
                    // The data is stored in either case.
                    val unpaidInvoicesCount = result.data?.result?.total ?: 0
                    val informerShown = unpaidInvoicesCount > 0
                    informerData.value = result.data
                    publishResult(informerShown)
                    if (informerShown) {
                        paymentPrefs.markInformerShown()
                    } else {
                        paymentPrefs.markInformerHidden()
                    }
                } else {
                    // On failure the previously loaded informer stays in informerData; only the
                    // state and the preference change.
                    paymentPrefs.markInformerHidden()
                    stateData.value = ScreenState.ERROR
                }
            }
        }
    }

    fun loadVehicles() {
        modelScope.launch(ioDispatcher) {
            val result = profileInteractor.getVehicles()
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    // The count changes only on success with vehicles present; otherwise the last
                    // value, initially null, stays.
                    result.data?.vehicles?.let { vehiclesData.value = it.totalSize }
                }
            }
        }
    }

    private fun publishResult(hasInformer: Boolean) {
        val isRestricted = bannerPrefs.getStatus() == BannerStatus.DENY
        trackEvents(hasInformer, isRestricted)
        // An informer takes priority over a restriction. With a positive total and a DENY status
        // the state is SUCCESSFUL, but both events are tracked.
        stateData.value = when {
            hasInformer -> ScreenState.SUCCESSFUL
            isRestricted -> ScreenState.HAS_RESTRICTION
            else -> ScreenState.EMPTY
        }
    }

    private fun trackEvents(hasInformer: Boolean, isRestricted: Boolean) {
        if (hasInformer) analyticsManager.track(PaymentEvents.Informer.shown())
        if (isRestricted) analyticsManager.track(PaymentEvents.Informer.restricted())
    }

    fun onConsentSelected(approved: Boolean) {
        when (approved) {
            true -> analyticsManager.track(PaymentAnalytics.Consent.granted())
            false -> analyticsManager.track(PaymentAnalytics.Consent.declined())
        }
        // The coordinator is notified after tracking, whichever choice was made.
        paymentCoordinator.onConsentFinished()
    }

    fun onProceed() {
        paymentCoordinator.onProceedClicked()
    }

    fun onBannerDismissed() {
        // Publishes the stored flag as it was before the dismissal, then resets the stored value
        // to false.
        flagData.value = authPrefs.getFlag()
        authPrefs.setFlag(false)
    }
}
