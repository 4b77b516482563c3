/*
 * Routes the bank's reply to a wallet payment: a reply needing 3-D Secure leads to a redirect, and
 * anything else goes to URL processing. A mapper turns GooglePayResponse and YandexPayResponse
 * replies into one GooglePayData type.
 */
package ru.obvera.payment.common.processing.threeds

import javax.inject.Inject
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.toPostUrl
import ru.obvera.payment_api.data.model.commision.GooglePayData
import ru.obvera.payment_api.data.model.commision.GooglePayResponse
import ru.obvera.payment_api.data.model.commision.YandexPayResponse

/** Ответ банка на оплату кошельком: нужна 3-D Secure — страница банка; иначе — чек заказа. */
class Processor3ds @Inject constructor(
    private val coordinator: PaymentCoordinator,
    private val payStorage: PayStorage,
    private val payUrlProcessor: PayUrlProcessor
) {
    /**
     * Only is3ds equal to 1 redirects, and the redirect params are saved before startRedirect
     * runs. Null data or any other value sends errorUrl, converted by toPostUrl, with paymentType
     * defaulting to GOOGLE_PAY.
     */
    fun start3ds(paymentData: GooglePayData?, errorUrl: String, paymentType: String = "GOOGLE_PAY") {
        if (paymentData?.is3ds == 1) {
            payStorage.saveRedirectParams(paymentData.redirectParams)
            coordinator.startRedirect()
        } else {
            payUrlProcessor.processUrl(errorUrl.toPostUrl(), paymentType)
        }
    }
}

/** Данные банка из ответа на оплату кошельком. */
object PaymentResponseMapper {
    fun map(response: GooglePayResponse): GooglePayData? = response.response

    /**
     * A null inner response gives null, which start3ds handles as the non-redirect case; the
     * fourth GooglePayData argument is always null here.
     */
    fun map(response: YandexPayResponse): GooglePayData? = response.response?.run {
        GooglePayData(is3ds, redirectParams, paymentAttemptID, null, redirectForm, authCode)
    }
}
