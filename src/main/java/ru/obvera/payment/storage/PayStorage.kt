package ru.obvera.payment.storage

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BankCardInfo
import ru.obvera.payment_api.data.model.commision.RedirectParams
import ru.obvera.payment_api.data.model.response.BillData

/**
 * Что оплачивается на экране оплаты: счета и способы оплаты, которые для них предложил сервер.
 */
@Singleton
class PayStorage @Inject constructor() {

    /** Оплачиваемые счета. */
    var payDataList: List<PayData>? = null

    /** Способы оплаты счетов; комиссия и хеш каждого обновляются по ответу сервера. */
    var payOptions: List<PayOption>? = null

    /** Банки сохранённых карт (по первым цифрам номера): цвет и логотип карты. */
    var cardInfoList: List<BankCardInfo>? = null

    /** Подтверждение оплаты на странице банка: куда и с чем идти, версия 3-D Secure. */
    var redirectParams: RedirectParams? = null
        private set
    var version3ds: Int? = null
        private set

    fun saveRedirectParams(params: RedirectParams?) {
        redirectParams = params
    }

    fun saveVersion3ds(version: Int?) {
        version3ds = version
    }

    /** Плательщик вводит сумму сам (частичная оплата), комиссия считается на неё. */
    val commissionEnabledFlow = MutableStateFlow(true)

    fun getBills(): List<PayData>? = payDataList

    fun getPayData(): List<PayData>? = payDataList

    fun getOptions(): List<PayOption>? = payOptions

    /** Счета и способы оплаты загружены. */
    private val ready = MutableStateFlow(false)

    fun getReadyFlow(): StateFlow<Boolean> = ready

    private val billData = BillDataHolder()

    /** Счёт, открытый на экране счёта (ответ сервера). */
    fun getBillDataFlow(): BillDataHolder = billData

    /** Ответ сервера по счёту экрана счёта; его счета становятся оплачиваемыми ([payDataList]: экран оплаченного счёта, квитанция). */
    inner class BillDataHolder {
        var value: BillData<out PayData>? = null
            set(data) {
                field = data
                payDataList = data?.bills
            }
    }

    /** Загруженные счета и способы их оплаты. */
    fun setPayData(bills: List<PayData>, options: List<PayOption>) {
        payDataList = bills
        payOptions = options
        ready.value = true
    }

    /** Больше суммы счетов заплатить нельзя. */
    fun getMaxAmount(): Double = payDataList.orEmpty().sumOf { it.amount }

    /** Сохранённая карта плательщика, если сервер её предложил. */
    fun getSavedOption(): PayOption? = payOptions?.firstOrNull { it.paymentInstrument != null }

    /** Способ оплаты по умолчанию: первый из предложенных. */
    fun getDefaultOption(): PayOption? = payOptions?.firstOrNull()

    /** Версия 3-D Secure заказа, ушедшего на страницу банка. */
    fun getRedirectType(): Int? = version3ds
}
