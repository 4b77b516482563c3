/*
 * Drives the FNS bill details screen. reInit loads a bill by id on the IO dispatcher, and showBill
 * stores an Fns bill as a BillDetailsState. billStatus maps that state through FnsDetailsFlow into
 * the BillDomainModel the UI observes. pay starts payment from the stored state, and openFnsSite
 * logs an analytics event before opening an external page. billDetailsState is the shared state:
 * it is null until a bill is shown, and while it is null pay does nothing.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.domain.BillField
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.mapper.BillMapper
import timber.log.Timber
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.Fns
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.uicomponents.utils.empty

class FnsViewModel(
    private val payStorage: PayStorage,
    private val coordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    private val activity: Provider<AppCompatActivity>,
    private val prePayProcessor: PrePayProcessor,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    payContract: PayContract,
    private val analyticsManager: AnalyticsManager,
    private val paymentConverter: BillTextFormatter,
    resources: Provider<Resources>,
) : PayDataViewModel(
    activity, prePayProcessor, payStorage, coordinator, networkPrefs, cookiesForWebForm, payContract, analyticsManager, profileRepository, profilePrefs, resources
) {

    /**
     * Written only by showBill; pay reads it and billStatus maps it.
     */
    private val billDetailsState: MutableStateFlow<BillDetailsState?> = MutableStateFlow(null)
    val billDetailsFlow: StateFlow<BillDetailsState?> = billDetailsState.asStateFlow()

    override fun getBillType(): BillType = BillType.FNS

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The dialog is hidden before loading starts. A missing billId argument loads id 0.
        setDialogVisible(false)
        loadBill(args.getLong("billId", 0L))
    }

    /**
     * Every access to this getter builds a new StateFlow shared in modelScope. Sharing stops 5000
     * ms after the last subscriber leaves. Null states are filtered out, so the empty model stays
     * until a bill is shown.
     */
    override val billStatus: StateFlow<BillDomainModel>
        get() = FnsDetailsFlow(billDetailsState, this).filterNotNull().stateIn(modelScope, SharingStarted.WhileSubscribed(5000), BillDomainModel.empty())

    /**
     * Adds the department row only when the department is non-empty, always adds the base-document
     * row, then drops any row with a blank description. For example, an empty department and a
     * blank attrDescription give an empty list.
     */
    internal fun buildBillItems(state: BillDetailsState): List<BillField> {
        val result = mutableListOf<BillField>()
        if (state.department.isNotEmpty()) {
            result.add(BillField(state.resources.getString(R.string.fns_dep), state.department))
        }
        val billName = state.resources.getString(R.string.fns_base_doc)
        result.add(BillField(billName, state.billData.attrDescription))
        return result.filter { it.desc.isNotBlank() }
    }

    internal fun buildAmount(state: BillDetailsState): AmountData {
        // Passes the bill's current and original amounts, with an empty third field.
        return AmountData(state.billData.amount, state.billData.originalAmount, String.empty())
    }

    fun pay() {
        // With no bill shown this returns silently. Otherwise onPayAction wraps the click logging
        // and the payment of this bill's id together with its state.
        billDetailsState.value?.let { state ->
            onPayAction {
                logPayButtonClick()
                payBills(state.billData.billId, state)
            }
        }
    }

    override fun showBill(bill: PayData) {
        (bill as? Fns)?.let {
            billDetailsState.value = BillDetailsState(activity.get().resources, billTitleFormatter, it)
        }
    }

    fun openFnsSite() {
        analyticsManager.trackEvent(PaymentAnalytics.fnsLinkClick())
        coordinator.openLink(FNS_SITE_URL)
    }

    override fun loadBill(billId: Long) {
        // Loading is switched on before the coroutine starts and switched off at its end, after
        // whichever branch ran.
        setLoading(true)
        modelScope.launch(ioDispatcher) {
            // Runs on ioDispatcher; a server-side error and a failed request show an error under
            // the FNS title.
            paymentRepository.getFnsBills(listOf(billId)).apply {
                // A successful request with null data shows nothing and only clears loading.
                if (isSuccess) data?.let { resp ->
                    if (resp.hasError) {
                        Timber.e("bill %d: %s", billId, resp.error?.errorMessage)
                        showLoadError(R.string.fns_title, error)
                    } else {
                        showPayData(resp.response)
                        // A null response passes null to this setLoading overload.
                        setLoading(resp.response?.let { BillMapper.map(it, profilePrefs) })
                    }
                } else {
                    showLoadError(R.string.fns_title, error)
                }
            }
            setLoading(false)
        }
    }

    companion object {
        const val FNS_SITE_URL = "https://www.nalog.ru/rn50/service/obr_fts/"
    }
}
