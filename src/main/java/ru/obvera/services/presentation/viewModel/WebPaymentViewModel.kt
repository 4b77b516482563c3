/*
 * Watches the URLs a payment web form loads and turns them into navigation. reInit reads the
 * payment URL and the payment from the arguments, then derives a redirect prefix from the
 * payment's URL_RETURN attribute. handleRedirect matches each visited URL against that prefix,
 * starts the repository pay call and tells the coordinator the payment completed.
 */
package ru.obvera.services.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.webForm.ValuePayment
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services_api.data.ServicesRepository

class WebPaymentViewModel(
    private val servicesRepository: ServicesRepository,
    private val servicesCoordinator: ServicesCoordinator
) : BaseViewModelScreen() {

    private var redirectPrefix: String? = null

    var payment: ValuePayment? = null
    var paymentUrl: String? = null

    companion object {
    }

    fun handleRedirect(parseUrl: String) {
        // Nothing happens unless the payment id or the multipayment id is positive; a null payment
        // counts as id 0.
        if ((payment?.paymentId ?: 0L) <= 0 && (payment?.multipaymentId ?: 0L) <= 0) return
        if (redirectPrefix?.isNotEmpty() == true) {
            if (parseUrl.startsWith(redirectPrefix!!)) {
                if (payment != null && payment!!.multipaymentId > 0) {
                    modelScope.launch(ioDispatcher) {
                        servicesRepository.payMultipayment(payment!!.multipaymentId!!)
                    }
                }
                if (payment?.paymentId != null && payment!!.paymentId!! > 0) {
                    modelScope.launch(ioDispatcher) {
                        servicesRepository.payPayment(payment!!.paymentId!!)
                    }
                }
                // Completion is reported right after the pay calls are launched, without waiting
                // for them to finish.
                servicesCoordinator.onPaymentCompleted()
                return
            }
        }
        if (parseUrl.contains("idp/AuthnEngine")) {
            servicesCoordinator.closePayment()
        }
    }

    fun cancelPayment() {
        servicesCoordinator.closePayment()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Keys missing from the arguments keep the values from an earlier call.
        paymentUrl = args.getString("payment_url") ?: paymentUrl
        payment = args.getParcelable("payment_parametr") ?: payment
        // The return URL is cut right after its "payment" (or "payments") segment
        payment?.params?.attrs?.firstOrNull { it.name?.lowercase() == "URL_RETURN".lowercase() }?.value?.let {
            if (it.contains("payment")) {
                redirectPrefix = it.substring((0..(it.indexOf("payment") + 6)))
            }
            // For "a/payments/b", indexOf gives 2 in both branches, so this step widens
            // "a/payment" to "a/payments".
            if (it.contains("payments")) {
                redirectPrefix = it.substring((0..(it.indexOf("payments") + 7)))
            }
        }
    }
}
