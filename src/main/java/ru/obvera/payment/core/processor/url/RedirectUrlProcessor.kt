package ru.obvera.payment.core.processor.url

import javax.inject.Inject
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.utils.toPostUrl

/**
 * Переходы страницы банка (3-D Secure): адрес возврата заказа (его чек) открывает чек оплаты способом [PayMethodType]
 * вместо страницы, прочие адреса страница открывает сама.
 */
class RedirectUrlProcessor @Inject constructor(
    private val payUrlProcessor: PayUrlProcessor,
    private val payContract: PayContract
) {
    fun shouldOverride(url: String, paymentType: String?): Boolean {
        val returnUrl = payContract.paymentResponse.value?.response?.params?.attrs?.firstOrNull()?.errorUrl?.toPostUrl()
        if (returnUrl.isNullOrEmpty() || !url.startsWith(returnUrl)) return false
        payUrlProcessor.processUrl(url, paymentType ?: PayMethodType.BANK_CARD.toString())
        return true
    }
}
