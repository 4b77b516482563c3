/*
 * Supports the e-money confirmation screen: on each reInit it decodes the incoming URL into a
 * state flow and passes the check key to the URL processor. It also tests URLs against the EMONEY
 * method and can cancel the payment.
 */
package ru.obvera.payment.presentation.viewmodel.pay.confirmation

import android.os.Bundle

import java.net.URLDecoder

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.prefs.auth.AuthPrefs

class EMoneyConfirmViewModel(
    private val payUrlProcessor: PayUrlProcessor,
    private val coordinator: PaymentCoordinator,
    private val authPrefs: AuthPrefs
) : BaseViewModelScreen() {

    val url = MutableStateFlow("")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The "url" argument arrives percent-encoded and is decoded as UTF-8, so "%3A" becomes
        // ":".
        url.value = URLDecoder.decode(args.getString("url"), "UTF-8")
        payUrlProcessor.check(args.getString("checkUrlKey"))
    }

    fun isEMoneyUrl(url: String): Boolean {
        // Matching uses the EMONEY enum's toString value as the method name.
        return payUrlProcessor.matches(url, PayMethodType.EMONEY.toString())
    }

    fun cancelPayment() {
        coordinator.cancelPayment()
    }

    companion object
}
