/*
 * Loads one FSSP bill by id, keeps it in a state flow and derives the amount, reason text and bill
 * status flows from it. reInit has to run first: it stores the redistribution flag from the
 * arguments and starts loadBill, while showBill fills the bill state when it gets Fssp data.
 * refreshPayment either pays straight away or, for a bill whose priority is not 1, checks whether
 * another bill of the same payer should be paid first and emits redistributionEvents instead. The
 * class also opens linked bills through the coordinator and shows the connected-fines bottom
 * sheet.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.bottomsheet.BottomSheetConfig
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.PayPriority
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.bill.wrapper.FsspWrapper
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.mapper.BillMapper
import ru.obvera.payment.utils.isPresent
import timber.log.Timber
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fssp.Fssp
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PayCategory
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

class FsspViewModel(
    private val activity: Provider<AppCompatActivity>,
    private val coordinator: PaymentCoordinator,
    private val payStorage: PayStorage,
    private val paymentRepository: PaymentRepository,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager,
    private val resource: Provider<Resources>,
    private val prePayProcessor: PrePayProcessor,
    profileRepository: ProfileRepository,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    payContract: PayContract,
    resources: Provider<Resources>,
) : PayDataViewModel(
    activity,
    prePayProcessor,
    payStorage,
    coordinator,
    networkPrefs,
    cookiesForWebForm,
    payContract,
    analyticsManager,
    profileRepository,
    profilePrefs,
    resources
) {

    override fun getBillType(): BillType = BillType.FSSP

    /**
     * Stays null until showBill gets Fssp data, and every derived flow and payment step reads the
     * bill from here.
     */
    private val billMutableState = MutableStateFlow<FsspWrapper?>(null)
    private val billState: StateFlow<FsspWrapper?> = billMutableState.asStateFlow()

    /**
     * Set in reInit; HAS_MORE_PRIORITY makes handleRedistribution ask for the dialog without
     * loading the payment list.
     */
    private var redistributionInfo: PayPriority? = null
    /**
     * The replay of 1 lets a collector that subscribes after tryEmit still receive the last dialog
     * request.
     */
    val redistributionEvents = MutableSharedFlow<Boolean>(replay = 1)

    val billTitle: StateFlow<FsspWrapper?> = billState

    /** Сумма долга, пока он не загружен — null. */
    val amount = billState.map { it?.amount }

    fun navigateBack() = startPayment()

    /**
     * Emits only once a bill wrapper is present, so subscribers see BillDomainModel.empty() until
     * then; WhileSubscribed(0) stops the upstream as soon as the last subscriber leaves.
     */
    override val billStatus: StateFlow<BillDomainModel> = flow {
        billMutableState.filterNotNull().map { billWrapper ->
            BillDomainModel(
                billWrapper.paymentId,
                null,
                toAmountData(billWrapper)
            )
        }.collect { model ->
            emit(model)
        }
    }.stateIn(
        modelScope, SharingStarted.WhileSubscribed(0), BillDomainModel.empty()
    )

    /**
     * Branches are tried in order: the new-number format needs debtText, idTypeName and idNewNum,
     * and the older format needs debtText, idTypeName, idNum and idDate. For example, a bill with
     * idNum and idDate but no idNewNum gets fssp_reason_f with four arguments. Otherwise the raw
     * doc.id is used, and the result is null while no bill is loaded.
     */
    val fsspReason  = billState.map { value ->
        val doc = value?.fssp
        val numNew = doc?.idNewNum
        val debtText = doc?.debtText
        val idTypeName = doc?.idTypeName
        val idNum = doc?.idNum
        val idDate = doc?.idDate
        when {
            debtText.isPresent() && idTypeName.isPresent() && numNew.isPresent() -> {
                resource.get()?.getString(
                    PaymentResources.PaymentStrings.fssp_reason_num_new_f,
                    debtText, idTypeName, numNew
                )
            }
            debtText.isPresent() && idTypeName.isPresent() && idNum.isPresent() && idDate.isPresent() -> {
                resource.get()?.getString(
                    PaymentResources.PaymentStrings.fssp_reason_f,
                    debtText, idTypeName, idNum, idDate
                )
            }
            doc != null -> doc.id
            else -> null
        }
    }.stateIn(
        modelScope, SharingStarted.WhileSubscribed(5000), null
    ).stateIn(
        modelScope, SharingStarted.WhileSubscribed(5000), null
    )


    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Clears the processing flag left by an earlier failed load before loading again.
        setProcessing(false)
        redistributionInfo = args.getSerializable("hasRedistribution") as PayPriority

        // A missing "billId" argument falls back to 0, which is still passed to loadBill.
        val billId = args.getLong("billId", 0)
        loadBill(billId)
    }

    /**
     * The amount and original amount come from the Fssp model, and the extra amount info comes
     * from the wrapper.
     */
    private fun toAmountData(billWrapper: FsspWrapper): AmountData {
        return AmountData(billWrapper.fssp.amount, billWrapper.fssp.originalAmount, billWrapper.amountInfo)
    }

    fun refreshPayment() {
        checkBillPriority()
    }

    /**
     * A missing billPriority counts as 1, so such bills always go straight to payment. Example:
     * isRedistributionDone true with priority 3 leads to handleRedistribution, while priority null
     * or 1 pays at once. The method does nothing while no bill is loaded.
     */
    private fun checkBillPriority() {
        val fssp = billState.value
        if (fssp != null) {
            val defPriority = fssp.fssp.billPriority ?: 1
            if (fssp.isRedistributionDone && defPriority != 1) {
                handleRedistribution()
            } else {
                proceedWithPayment()
            }
        }
    }

    private fun handleRedistribution() {
        if (redistributionInfo == PayPriority.HAS_MORE_PRIORITY) {
            showRedistributionDialog()
        } else {
            loadFsspData()
        }
    }

    /**
     * Fetches the payment list on the IO dispatcher and switches back to the UI dispatcher before
     * touching state. A failed request falls back to paying directly, and the loading indicator is
     * hidden on both paths.
     */
    private fun loadFsspData() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val res = paymentRepository.loadFsspPayment()
            withContext(uiDispatcher) {
                if (res.isSuccess) {
                    checkRedistribution(res.data?.fssp)
                }else {
                    proceedWithPayment()
                }
                LoadingIndicator.hide(this@FsspViewModel)
            }
        }
    }

    private fun checkRedistribution(data: PayCategory?) {
        val fssp = billState.value?.fssp
        if (fssp != null && data != null) {
            // Keeps only the bills of the same payer, taken from all groups, and leaves out the
            // current bill itself.
            val bills = data.groups.flatMap { it.bills }
                .filter { it.payerName == fssp.billPayerName && it.billId != fssp.billId }
            // A lower priority number means the bill is due first, and another bill with no
            // priority counts as 99. Example: the current bill has priority 2 and a sibling has 1,
            // so 1 < 2 and the dialog is requested. A sibling with no priority, read as 99, does
            // not trigger it.
            val need = bills.firstOrNull { (it.priority ?: 99) < (fssp.billPriority ?: 1) }
            if (need.isPresent()) {
                showRedistributionDialog()
            } else {
                proceedWithPayment()
            }
        }else {
            proceedWithPayment()
        }
    }

    private fun showRedistributionDialog() {
        redistributionEvents.tryEmit(true)
    }

    /**
     * Does nothing until a bill is loaded; inside onPayAction the button click is logged before
     * payBills runs with the bill's id and wrapper.
     */
    fun proceedWithPayment() {
        val billWrapper = billState.value
        if (billWrapper != null) {
            onPayAction {
                logPayButtonClick()
                payBills(billWrapper.fssp.billId, billWrapper)
            }
        }
    }

    override fun showBill(payData: PayData) {
        // Pay data of any other type is ignored, and the previous bill state is kept.
        val data = payData as? Fssp
        if (data != null) {
            billMutableState.value = FsspWrapper(billTitleFormatter, data)
        }
    }

    fun showConnectedFines(bottomSheetDialogItemViewCreator: (Context, Fssp, AlertDialog) -> View) {
        // The analytics event is tracked even when no bill is loaded and no sheet is shown.
        analyticsManager.track(PaymentAnalytics.connectedFinesShown())
        val data = billState.value
        if (data != null) {
            val fssp = data.fssp

            if (fssp != null) {
                // Shows a single-item sheet holding the current Fssp, built with the view creator
                // passed in by the caller.
                BottomSheetManager.show(this, BottomSheetConfig<Fssp>(
                    false,
                    title = PaymentResources.PaymentStrings.fssp_connected_fines_title,
                    itemCreator = bottomSheetDialogItemViewCreator,
                    items = listOf(fssp)
                ))
            }
        }
    }

    fun payLink(position: Int, onPaymentTransition: () -> Unit) {
        val data = billState.value
        if (data != null) {
            val fssp = data.fssp
            if (fssp != null) {
                // A position outside billLinks, or a missing list, gives null, and nothing
                // happens.
                val link = fssp.billLinks?.getOrNull(position)
                if (link != null) {
                    // Links whose bill number starts with "322" return here, with no navigation
                    // and no onPaymentTransition call.
                    val isOldScheme = link.billNumber?.startsWith("322") == true
                    if (isOldScheme) {
                        return
                    }

                    // The service category code is matched against BillType names; an unmatched or
                    // null code opens nothing, but onPaymentTransition still runs.
                    when (link.serviceCategory?.code) {
                        BillType.FINE.name -> coordinator.openFine(link.billId, link.fkNumber, link.signature, false)
                        BillType.FNS.name -> coordinator.openFnsBill(link.billId)
                        BillType.STATE_DUTY.name -> coordinator.openStateDutyBill(link.billId)
                        BillType.ACCOUNT.name -> coordinator.openAccountBill(link.billId, false)
                        BillType.FSSP.name -> coordinator.openFsspBill(link.billId)
                    }
                    onPaymentTransition()
                }
            }
        }
    }

    override fun loadBill(billId: Long) {
        setLoading(true)
        modelScope.launch(ioDispatcher) {
            // The repository is queried with a one-element list holding this bill id.
            val res = paymentRepository.getFsspBills(listOf(billId))
            withContext(uiDispatcher) {
                if (res.isSuccess) {
                    // Only an explicit hasError of false counts as a good response; a null data
                    // object goes to the error branch.
                    if (res.data?.hasError == false) {
                        showPayData(res.data?.response)
                        setLoading(res.data?.response?.let { BillMapper.map(it, profilePrefs) })
                    } else {
                        // With hasError set, the error is logged and the load error is shown; the
                        // bill state is not updated.
                        Timber.e("bill %d: %s", billId, res.data?.error?.errorMessage)
                        // Marks the screen as processing before the load error, with the FSSP
                        // title, is shown.
                        setProcessing(true)
                        showLoadError(PaymentResources.PaymentStrings.fssp_title, res.error)
                    }
                } else {
                    setProcessing(true)
                    showLoadError(PaymentResources.PaymentStrings.fssp_title, res.error)
                }

                // Runs after every branch, so loading is switched off whatever the response was.
                setLoading(false)
            }
        }
    }

    fun openUrl(url: String) {
        coordinator.openUrl(url)
    }

    /**
     * Tracks an analytics event and changes no state.
     */
    fun trackBillInfoShown() {
        analyticsManager.track(PaymentAnalytics.billInfoShown())
    }

    fun trackBillInfoHidden() {
        analyticsManager.track(PaymentAnalytics.billInfoHidden())
    }

    companion object
}
