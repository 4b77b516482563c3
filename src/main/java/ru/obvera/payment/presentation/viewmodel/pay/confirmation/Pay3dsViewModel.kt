/*
 * Drives the 3-D Secure bank page. On reInit it reads the redirect type and parameters from
 * PayStorage, sends a load analytics event and renders an auto-posting HTML form into formHtml.
 * Redirect type 2 posts creq and threeDSSessionData, and any other type, including null, posts
 * PaReq, TermUrl and MD. Opened URLs are compared with the stored redirect URL by host and path to
 * send bank success or failure events. The error dialog's button cancels the payment.
 */
package ru.obvera.payment.presentation.viewmodel.pay.confirmation

import android.net.Uri
import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.PaymentResources.PaymentStrings
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PayScreenEvents
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.processor.url.RedirectUrlProcessor
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.PayCodeMapper
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment_api.data.model.commision.RedirectParams
import ru.obvera.payment_api.data.model.commision.orEmpty
import ru.obvera.prefs.auth.AuthPrefs

open class Pay3dsViewModel(
    private val payStorage: PayStorage,
    private val payUrlProcessor: RedirectUrlProcessor,
    private val analyticsManager: AnalyticsManager,
    private val paymentCoordinator: PaymentCoordinator,
    private val authPrefs: AuthPrefs
) : BaseViewModelScreen() {

    val formHtml = MutableStateFlow("")
    /**
     * Set once at construction from the stored redirect type, so later changes to storage do not
     * affect it; reInit reads the type afresh.
     */
    private val isThreeDsV2: Boolean

    init {
        isThreeDsV2 = payStorage.getRedirectType() == 2
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        val type = payStorage.getRedirectType()
        // The type may be null here, since it is passed to the code mapper before the fallback
        // below.
        analyticsManager.send(PayScreenEvents.load(PayCodeMapper.toCode(type, 0)))

        val redirectParams = payStorage.redirectParams.orEmpty()

        // A missing type becomes 0 and so takes the PaReq/TermUrl/MD branch of buildForm.
        val redirectType = type ?: 0
        buildForm(redirectType, redirectParams)
    }

    // Builds a self-submitting HTML form that posts the redirect parameters to the bank page
    fun buildForm(type: Int, redirectParams: RedirectParams) {
        // Only the exact value 2 selects the creq form.
        if (type == 2) {
            val url = redirectParams.url
            // Field values are encoded but the action URL is not; a null field skips encoding and
            // Kotlin interpolates it as the text "null".
            val creq = redirectParams.creq?.let { StringUtils.encode(it) }
            val threeDSSessionData = redirectParams.threeDsSessionData?.let { StringUtils.encode(it) }
            formHtml.value =
                "<!DOCTYPE html><html><body onload='document.frm1.submit()'>" +
                        "<form action='$url' method='post' name='frm1'>" +
                        "  <input type='hidden' name='creq' value='$creq'><br>" +
                        "  <input type='hidden' name='threeDSSessionData' value='$threeDSSessionData'><br>" +
                        "</form>" +
                        "</body></html>"
        } else {
            val url = redirectParams.url
            val paReq = redirectParams.paReq?.let { StringUtils.encode(it) }
            // TermUrl is encoded like the other fields before it goes into the value attribute.
            val termUrl = redirectParams.termUrl?.let { StringUtils.encode(it) }
            val md = redirectParams.md?.let { StringUtils.encode(it) }
            formHtml.value =
                "<!DOCTYPE html><html><body onload='document.frm1.submit()'>" +
                        "<form action='$url' method='post' name='frm1'>" +
                        "  <input type='hidden' name='PaReq' value='$paReq'><br>" +
                        "  <input type='hidden' name='TermUrl' value='$termUrl'><br>" +
                        "  <input type='hidden' name='MD' value='$md'><br>" +
                        "</form>" +
                        "</body></html>"
        }
    }

    fun shouldOverrideUrl(url: Uri): Boolean {
        // Passes null as the processor's second argument and decides purely from the URL string.
        return payUrlProcessor.shouldOverride(url.toString(), null)
    }

    fun onSuccessUrl(openedUrl: Uri) {
        // Scheme, query and fragment are dropped: host "acs.host" with path "/pay?x=1" compares as
        // "acs.host/pay".
        val successUrl = "${openedUrl.host}${openedUrl.path}"
        // The reference is rebuilt from the stored redirect URL on every call, and a missing URL
        // becomes an empty string before parsing.
        val stringUrl = Uri.parse(payStorage.redirectParams.orEmpty().url.orEmpty()).let { "${it.host}${it.path}" }
        if (successUrl == stringUrl) {
            analyticsManager.send(BankScreenEvents.successEvent())
        }
    }

    fun onFailureUrl(failedUrl: Uri) {
        val failureUrl = "${failedUrl.host}${failedUrl.path}"
        // Failure matching uses the same host-plus-path rule as success matching.
        val stringUrl = Uri.parse(payStorage.redirectParams.orEmpty().url.orEmpty()).let { "${it.host}${it.path}" }
        if (failureUrl == stringUrl) {
            analyticsManager.send(BankScreenEvents.failureEvent())
        }
    }

    /**
     * The dialog has a single close button, and pressing it cancels the whole payment through the
     * coordinator.
     */
    fun showErrorDialog() {
        DialogManager.show(
            this,
            DialogParams(
                titleRes = PaymentStrings.default_error_dialog_title,
                messageRes = PaymentStrings.default_error_dialog_message,
                positiveButtonRes = PaymentStrings.close,
                onButtonClick = { paymentCoordinator.cancelPayment() }
            )
        )
    }
}
