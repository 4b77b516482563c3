/*
 * Keeps, for the whole process, the numbers of bills just paid in the app and a flag saying that
 * bill lists must reload. It also loads the bills and pay options for the payment screen. load
 * starts a coroutine on the main thread that fetches the bills, then card info for saved cards. It
 * stores everything in PayStorage, marks ready and reports to the one current PayCallback. A newer
 * load cancels the previous one, and subscribe lets a screen attach after loading has already
 * started or finished.
 */
package ru.obvera.payment.core.pay.prepay

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.payment.data.entry.PayEntryPoint
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/**
 * Счета, только что оплаченные в приложении: списки начислений скрывают их номера, пока сервер
 * не обновит свои данные.
 */
@Singleton
class PrePayProcessor @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val payStorage: PayStorage
) {

    /**
     * Keeps insertion order; it is read and written only inside synchronized members.
     */
    private val paidBillNumbers = LinkedHashSet<String>()

    /** Номера оплаченных счетов, которые списки не показывают. */
    val hiddenBillNumbers: Set<String>
        /**
         * Returns a copy, so callers never see later additions.
         */
        @Synchronized get() = paidBillNumbers.toSet()

    /** Списки начислений нужно загрузить заново. */
    @Volatile
    var needRefresh: Boolean = false
        private set

    @Synchronized
    fun add(billNumber: String) {
        // An empty number is not stored, but a refresh is still requested.
        if (billNumber.isNotEmpty()) paidBillNumbers += billNumber
        needRefresh = true
    }

    /**
     * Clears the numbers only; needRefresh keeps its value.
     */
    @Synchronized
    fun clear() = paidBillNumbers.clear()

    /** Оплата завершена: списки перезагружаются при следующем показе. */
    fun release() {
        needRefresh = true
    }

    fun setNeedRefresh(value: Boolean) {
        needRefresh = value
    }

    /** Загрузка счетов экрана оплаты: показ индикатора, пока она идёт. */
    val loading = MutableStateFlow<LoadingConfig?>(null)

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, and Main.immediate means the
     * callbacks and loading updates run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Счета загружены в [PayStorage]. */
    @Volatile
    private var ready = false

    /**
     * Only the latest callback from subscribe or load is notified; an earlier one is dropped.
     */
    private var callback: PayCallback? = null

    private var loadJob: Job? = null

    var entryPoint: PayEntryPoint? = null
        private set

    var backScreen: String? = null
        private set

    fun isReady(): Boolean = ready

    /** [callback] узнает итог загрузки; если счета уже загружены, сразу. */
    fun subscribe(callback: PayCallback) {
        this.callback = callback
        // Before loading finishes this only stores the callback; the running load reports to it
        // later.
        if (ready) callback.onSuccess()
    }

    fun loadBills(billIds: List<Long>, callback: PayCallback, entryPoint: PayEntryPoint?, backScreen: String?) =
        load(billIds, null, callback, entryPoint, backScreen)

    /**
     * Reuses the entry point and back screen of the previous load.
     */
    fun processBills(billIds: List<Long>, callback: PayCallback) = loadBills(billIds, callback, entryPoint, backScreen)

    fun loadBill(billNumber: String, callback: PayCallback, entryPoint: PayEntryPoint?, backScreen: String?) =
        load(null, billNumber, callback, entryPoint, backScreen)

    /** Счета и способы их оплаты (все счета сразу) с сервера. */
    private fun load(billIds: List<Long>?, billNumber: String?, callback: PayCallback, entryPoint: PayEntryPoint?, backScreen: String?) {
        // Cleared first, so that a subscribe during this load does not report the previous bills
        // as ready.
        ready = false
        this.callback = callback
        this.entryPoint = entryPoint
        this.backScreen = backScreen
        loading.value = LoadingConfig.default()
        loadJob?.cancel()
        loadJob = scope.launch {
            val result = paymentRepository.getBills(billIds, billNumber)
            // If a newer load cancelled this one, it stops here without touching loading, storage
            // or the callback.
            ensureActive()
            loading.value = null
            val bills = result.data?.response?.bills
            if (result.isSuccess && !bills.isNullOrEmpty()) {
                val options = result.data?.response?.payOptions.orEmpty()
                // Only options with a payment instrument contribute their card IIN; if none do, no
                // card info is requested.
                val bins = options.mapNotNull { option -> option.cardInfo?.cardIin.takeIf { option.paymentInstrument != null } }
                if (bins.isNotEmpty()) {
                    val cardInfos = paymentRepository.getCardInfos(bins).data?.response
                    ensureActive()
                    payStorage.cardInfoList = cardInfos
                }
                payStorage.setPayData(bills, options)
                // Set before the callback, so isReady is already true inside onSuccess.
                ready = true
                this@PrePayProcessor.callback?.onSuccess()
            } else {
                val error = result.error
                // A successful response with no bills also ends here. The error is the response's
                // throwable if present, otherwise an IllegalStateException with its message or "no
                // bills".
                this@PrePayProcessor.callback?.onError(error?.throwable ?: IllegalStateException(error?.message ?: "no bills"))
            }
        }
    }
}
