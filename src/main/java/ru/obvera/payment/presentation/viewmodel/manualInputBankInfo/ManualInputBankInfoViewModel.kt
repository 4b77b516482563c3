/*
 * Holds the bank name and BIK typed into a dialog as two flows that start null and change only
 * through their setters; goBack closes via the coordinator and trackEvent logs manual input.
 */
package ru.obvera.payment.presentation.viewmodel.manualInputBankInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator

class ManualInputBankInfoViewModel(
        private val coordinator: PaymentCoordinator,
        private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    private val _name = MutableStateFlow<String?>(null)
    private val _bik = MutableStateFlow<String?>(null)
    val name = _name.asStateFlow()
    val bik = _bik.asStateFlow()

    fun setName(name: String) {
        _name.value = name
    }

    fun setBik(bik: String) {
        _bik.value = bik
    }


    fun goBack() {
        coordinator.back()
    }
    /**
     * The setters never call this, so the event is sent only when a caller invokes it explicitly.
     */
    fun trackEvent(){
        analyticsManager.sendEvent(PaymentAnalytics.bankInfoManualInput())
    }
}
