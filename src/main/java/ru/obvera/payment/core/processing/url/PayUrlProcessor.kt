package ru.obvera.payment.core.processing.url

import javax.inject.Inject
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.navigation.PaymentCoordinator

/** Банк вернул плательщика по адресу [url]: открыть чек заказа оплаты способом [paymentType]. */
class PayUrlProcessor @Inject constructor(
    private val coordinator: PaymentCoordinator,
    private val payContract: PayContract
) {
    fun processUrl(url: String, paymentType: String) =
        coordinator.navigate(PaymentCheckRoute(payContract.paymentId().orEmpty(), paymentType, url))

    private var checkUrl: String? = null

    /** Адрес возврата [checkUrl], по которому страница оператора отдаёт чек заказа. */
    fun check(checkUrl: String?) {
        this.checkUrl = checkUrl
    }

    /** Переход страницы на адрес возврата: открыть чек оплаты способом [paymentType]. */
    fun matches(url: String, paymentType: String): Boolean {
        val checkUrl = checkUrl
        if (checkUrl.isNullOrEmpty() || !url.startsWith(checkUrl)) return false
        processUrl(url, paymentType)
        return true
    }
}
