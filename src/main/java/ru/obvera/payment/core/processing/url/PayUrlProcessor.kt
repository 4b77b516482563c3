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
}
