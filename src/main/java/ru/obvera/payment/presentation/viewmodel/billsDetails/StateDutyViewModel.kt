/*
 * Loads one state duty bill by id and holds it in a single mutable state flow, from which the bill
 * status, the exposed content and the EPGU order id are derived for observers. reInit reads the id
 * from the arguments and calls loadBill. loadBill fetches on the IO dispatcher, then on the UI
 * dispatcher either passes the result to showPayData and setLoading or reports a load error. In
 * the shown code only showBill sets mutableDuty. Payment and order navigation read its current
 * value directly, so they act only after a bill has been shown.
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.bill.content.BillContent
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.mapper.BillMapper
import timber.log.Timber
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.stateduty.StateDuty
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

public class StateDutyViewModel(
    private val payStorage: PayStorage,
    private val coordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    profileRepository: ProfileRepository,
    profilePrefs: ProfilePrefs,
    prePayProcessor: PrePayProcessor,
    activity: Provider<AppCompatActivity>,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    payContract: PayContract,
    analyticsManager: AnalyticsManager,
    resources: Provider<Resources>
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

    /**
     * Kept as a field so loadBill can pass it to BillMapper.map; the constructor parameter by
     * itself is only forwarded to the parent.
     */
    private val profilePrefs = profilePrefs
    private val prePayProcessor = prePayProcessor

    /**
     * Single source for everything the screen derives; it stays null until showBill receives a
     * StateDuty.
     */
    private val mutableDuty =
        MutableStateFlow<BillContent?>(null)
    private val duty = mutableDuty.asStateFlow()

    private val epguFlow = mutableDuty.map { billDetails ->
        billDetails?.epguOrderId()
    }

    /**
     * Shared only while subscribed and kept for 5 seconds after the last collector leaves. It
     * starts as "" and emits null whenever mutableDuty is null.
     */
    private val epguOrderId = flow { epguFlow.collect { emit(it) } }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5_000),
        ""
    )

    override fun getBillType(): BillType = BillType.STATE_DUTY

    /**
     * Exposes the whole BillContent rather than just a title, and it is null until a bill is
     * shown.
     */
    val billTitle = duty

    /**
     * Carries the EPGU order id value from epguOrderId, not a flag.
     */
    val showRequisitesError = epguOrderId

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing key yields id 0, which is still sent to the repository.
        val billId = args.getLong("billId", 0L)
        loadBill(billId)
    }

    // A new state flow is built on every access
    override val billStatus: StateFlow<BillDomainModel>
        get() = duty.map { billDetails ->
            billDetails?.let {
                // The description comes from the duty, and the second argument is always null
                // here.
                BillDomainModel(
                    billDetails.duty().description,
                    null,
                    toDomainBill(billDetails)
                )
            } ?: BillDomainModel.empty()
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), BillDomainModel.empty())

    private fun toDomainBill(billDetails: BillContent): AmountData {
        return AmountData(
            amount = billDetails.duty().amount,
            originalAmount = billDetails.duty().originalAmount
        )
    }

    /**
     * Any PayData that is not a StateDuty is ignored and leaves the current state unchanged.
     */
    override fun showBill(bill: PayData) {
        if (bill is StateDuty) {
            mutableDuty.value = BillContent(resources.get(), billTitleFormatter, bill)
        }
    }

    override fun loadBill(billId: Long) {
        // Clears any processing flag left by an earlier failure and shows the dialog before the
        // request starts.
        setProcessing(false)
        setDialogVisible(true)
        modelScope.launch(ioDispatcher) {
            val response = paymentRepository.getStateDutyBills(listOf(billId))

            withContext(uiDispatcher) {
                if (response.isSuccess) {
                    // A successful response with null data does nothing except hide the dialog at
                    // the end.
                    response.data?.let { data ->
                        if (data.hasError) {
                            Timber.e("bill %d: %s", billId, response.data?.error?.errorMessage)
                            setProcessing(true)
                            showLoadError(
                                R.string.state_duty_title,
                                response.error
                            )
                        } else {
                            showPayData(data.response)
                            setLoading(response.data
                                ?.response?.let { BillMapper.map(it, profilePrefs) })
                        }
                    }
                } else {
                    // isProcessing becomes true when the request fails or the payload reports an error.
                    setProcessing(true)
                    showLoadError(
                        R.string.state_duty_title,
                        response.error
                    )
                }
                // Runs on every branch, so the dialog closes after success, after a payload error
                // or after a failed request.
                setDialogVisible(false)
            }
        }
    }

    public fun loadUserAddress() {
        val dutyData = mutableDuty.value
        if (dutyData != null) {
            // With no loaded duty the call does nothing; otherwise the bill's id and its content
            // go to payBills inside onPayAction.
            onPayAction {
                logPayButtonClick()
                payBills(dutyData.duty().billId, dutyData)
            }
        }
    }

    public fun forwardEpguOrderId() {
        // Opens the order only when the id parses as a Long: "1024" opens order 1024, while "" or
        // "abc" does nothing.
        mutableDuty.value?.duty()?.epguOrderId?.toLongOrNull()?.let {
            coordinator.openOrder(it)
        }
    }
}
