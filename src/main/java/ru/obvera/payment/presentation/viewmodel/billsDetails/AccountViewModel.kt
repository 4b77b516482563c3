/*
 * Loads one account bill by id and keeps it in billDetailsState, from which billStatus derives the
 * title and amounts. reInit starts loadBill with the "billId" argument. showBill fills the state
 * only when the pay data is a GeneralBill. pay() uses the stored state, so it does nothing until a
 * bill has been stored. Around the request the class drives the base view model's processing and
 * loading flags.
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.mapper.BillMapper
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.GeneralBill
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import timber.log.Timber

/** Счёт за услуги (ЖКХ и прочие поставщики): загружает счёт "billId" с сервера, показывает его и отдаёт в оплату. */
class AccountViewModel(
    payStorage: PayStorage,
    coordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    private val activity: Provider<AppCompatActivity>,
    prePayProcessor: PrePayProcessor,
    networkPrefs: NetworkPrefs,
    cookiesForWebForm: CookiesForWebForm,
    payContract: PayContract,
    analyticsManager: AnalyticsManager,
    resources: Provider<Resources>,
) : PayDataViewModel(
    activity, prePayProcessor, payStorage, coordinator, networkPrefs, cookiesForWebForm, payContract, analyticsManager, profileRepository, profilePrefs, resources
) {

    /** Пусто, пока счёт не загружен: до того оплата ничего не делает. */
    private val billDetailsState = MutableStateFlow<BillDetailsState?>(null)
    /**
     * billDetailsFlow is a read-only view of the same state, for the screen.
     */
    val billDetailsFlow: StateFlow<BillDetailsState?> = billDetailsState.asStateFlow()

    override fun getBillType(): BillType = BillType.ACCOUNT

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "billId" gives 0, and loadBill is still called with it.
        loadBill(args.getLong("billId", 0L))
    }

    /**
     * The getter maps the state to a title with amount and originalAmount. A null state gives
     * BillDomainModel.empty(), which is also the initial value. WhileSubscribed(5000) keeps the
     * mapping running for 5 seconds after the last collector leaves.
     */
    override val billStatus: StateFlow<BillDomainModel>
        get() = billDetailsState.map { state ->
            state?.let { BillDomainModel(it.title, null, AmountData(it.billData.amount, it.billData.originalAmount)) } ?: BillDomainModel.empty()
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), BillDomainModel.empty())

    override fun showBill(bill: PayData) {
        (bill as? GeneralBill)?.let {
            // Data that is not a GeneralBill is ignored, and the previous state stays. The state
            // is built with the current activity's resources and billTitleFormatter.
            billDetailsState.value = BillDetailsState(activity.get().resources, billTitleFormatter, it)
        }
    }

    /** Оплата загруженного счёта: выбор способа оплаты. */
    fun pay() {
        // With no loaded state, nothing happens. Otherwise logging and payBills run inside
        // onPayAction, using the stored bill id and state.
        billDetailsState.value?.let { state ->
            onPayAction {
                logPayButtonClick()
                payBills(state.billData.billId, state)
            }
        }
    }

    override fun loadBill(billId: Long) {
        // Processing is cleared and loading is shown before the request. Both failure branches set
        // processing back to true.
        setProcessing(false)
        setLoading(true)
        // The request runs on ioDispatcher.
        modelScope.launch(ioDispatcher) {
            paymentRepository.getBills(listOf(billId)).apply {
                // There are three outcomes. A failed call shows the load error. A successful call
                // whose body has hasError logs it and shows the same error. A clean body shows the
                // data. A successful call with null data only hides the loading.
                if (isSuccess) data?.let { resp ->
                    if (resp.hasError) {
                        Timber.e("bill %d: %s", billId, resp.error?.errorMessage)
                        setProcessing(true)
                        // The error shown is the call result's error; resp.error is only written
                        // to the log.
                        showLoadError(R.string.bill_type_account, error)
                    } else {
                        showPayData(resp.response)
                        // A second setLoading overload receives the mapped bill, or null when the
                        // response body is null.
                        setLoading(resp.response?.let { BillMapper.map(it, profilePrefs) })
                    }
                } else {
                    setProcessing(true)
                    showLoadError(R.string.bill_type_account, error)
                }
            }
            // Loading is hidden after each of the branches above.
            setLoading(false)
        }
    }
}
