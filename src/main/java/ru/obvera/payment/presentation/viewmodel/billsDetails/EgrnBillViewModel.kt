/*
 * Loads one EGRN bill by id and keeps it in a single state flow that every display flow of the
 * screen is derived from. reInit passes the bundle's bill id to loadBill, which queries the
 * payment repository on the IO context and, on the UI context, either shows the response or
 * reports a load error. showBill stores the bill only when it is EgrnPayData. pay starts payment
 * only once a bill has been stored.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.source.bill.PayDataBillSource
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.mapper.BillMapper
import timber.log.Timber
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.egrn.EgrnPayData
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

class EgrnBillViewModel(
    private val paymentRepository: PaymentRepository,
    private val coordinator: PaymentCoordinator,
    private val paymentConverter: BillTextFormatter,
    payStorage: PayStorage,
    private val prePayProcessor: PrePayProcessor,
    activity: Provider<AppCompatActivity>,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    payContract: PayContract,
    private val analyticsManager: AnalyticsManager,
    profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    resources: Provider<Resources>
) : PayDataViewModel(
    activity = activity,
    prePayProcessor = prePayProcessor,
    payStorage = payStorage,
    coordinator = coordinator,
    networkPrefs = networkPrefs,
    cookiesForWebForm = cookiesForWebForm,
    payContract = payContract,
    analyticsManager = analyticsManager,
    profileRepository = profileRepository,
    profilePrefs = profilePrefs,
    resources = resources
) {
    override fun getBillType() = BillType.EGRN

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Bundle.getLong returns 0 when the "billId" key is missing, so a bundle without it still
        // requests bill 0.
        loadBill(args.getLong("billId"))
    }

    /**
     * Stays null until showBill stores an EGRN bill, and every flow below maps null to its empty
     * value.
     */
    private val payDataFlow = MutableStateFlow<EgrnPayData?>(null)

    private val commentFlow = payDataFlow.mapLatest { it?.comment }.sharedWithTimeout("")

    private val billDateFlow = payDataFlow.mapLatest { it?.billDate }.sharedWithTimeout(null)

    // Falls back to the receiver name when no supplier name is given
    private val supplierNameFlow = payDataFlow.mapLatest {
        it?.addAttrs?.getAttrValue("SupplierFullName")
            ?: it?.addAttrs?.getAttrValue("ReceiverPdfName")
    }.sharedWithTimeout("")

    /**
     * The line needs both parts: a null date or a null or empty supplier gives null. Otherwise the
     * supplier is followed by a comma and the date as two-digit day, month and year separated by
     * dots.
     */
    private val billDateAndSupplierFlow =
        combine(
            flow = billDateFlow,
            flow2 = supplierNameFlow,
            transform = { date, supplier ->
                when {
                    date == null -> null
                    supplier.isNullOrEmpty() -> null
                    else -> "$supplier, ${DateFormatter.format(date, "dd.MM.yy")}"
                }
            }
        ).sharedWithTimeout(null)

    private val documentFlow = payDataFlow.mapLatest {
        val docTypeValue = it?.addAttrs?.getAttrValue("type_doc")
        val docNumberValue = it?.addAttrs?.getAttrValue("number_doc")
        // Null parts are skipped, as in the fine's document line: no attributes give "".
        listOfNotNull(docTypeValue, docNumberValue).joinToString(" ")
    }.sharedWithTimeout("")

    /**
     * Each of these getters returns the same shared flow instance, which was built once when the
     * view model was created.
     */
    val billTitle get() = commentFlow

    val showRequisitesError get() = billDateAndSupplierFlow

    val loadUserAddress get() = documentFlow

    /**
     * A stored bill without a number shows an empty string, the same as no bill at all.
     */
    val billNumberFlow = payDataFlow
        .mapLatest {
            it?.billNumber ?: ""
        }
        .sharedWithTimeout("")

    /**
     * Because this is a getter, each read builds a new flow chain, so callers should read it once
     * and keep the result. Nulls are filtered out, so the value stays BillDomainModel.empty()
     * until a bill is stored.
     */
    override val billStatus: StateFlow<BillDomainModel>
        get() = payDataFlow
            .filterNotNull()
            .mapLatest {
                BillDomainModel(
                    null,
                    null,
                    AmountData(
                        amount = it.amount,
                        originalAmount = it.originalAmount
                    )
                )
            }
            .sharedWithTimeout(BillDomainModel.empty())

    fun pay() {
        // Does nothing when no bill has been stored. The click is logged and payment of the stored
        // bill is started only inside the block passed to onPayAction.
        payDataFlow.value?.let {
            onPayAction {
                logPayButtonClick()
                val source = PayDataBillSource(it)
                payBills(it.billId, source)
            }
        }
    }

    override fun showBill(bill: PayData) {
        // The safe cast turns any other PayData into null, which resets all derived flows to their
        // empty values.
        payDataFlow.value = bill as? EgrnPayData
    }

    override fun loadBill(billId: Long) {
        // The dialog opens before the request starts, and every branch below runs before it is
        // closed again on the UI context.
        setDialogVisible(true)
        setProcessing(false)
        viewModelScope.launch {
            onIO {
                // The repository takes a list of ids, so the single id is wrapped in a one-element
                // list.
                val result = paymentRepository.getEgrnBills(listOf(billId))
                onUI {
                    when {
                        // A successful result with null data matches no branch here, so only the
                        // dialog is closed.
                        result.isSuccess -> result.data?.let { response ->
                            if (response.hasError.not()) {
                                showPayData(response.response)
                                // Called after showPayData, with the response mapped through
                                // BillMapper using the profile preferences.
                                setLoading(result.data?.response?.let { data ->
                                    BillMapper.map(data, profilePrefs)
                                })
                            } else {
                                // A server-side error is logged and shows the load error. No pay
                                // data is shown, so previously shown data stays as it was.
                                Timber.e("bill %d: %s", billId, result.data?.error?.errorMessage)
                                showLoadError(R.string.payment_egrn, result.error)
                                setProcessing(true)
                            }
                        }
                        else -> {
                            // A failed request takes the same path as a server-side error: the
                            // load error is shown and processing is set to true.
                            showLoadError(R.string.payment_egrn, result.error)
                            setProcessing(true)
                        }
                    }
                    setDialogVisible(false)
                }
            }
        }
    }

    fun closeCoordinator() {
        coordinator.close()
    }
}
