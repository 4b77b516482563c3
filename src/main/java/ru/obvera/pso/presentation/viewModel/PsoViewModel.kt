/*
 * Builds the address of the web form shown in a web view and decides where links opened from it
 * go. reInit and reload build the address from the base URL, screen name, time zone offset,
 * selected service and user id, then publish it through the url flow; reload also notifies the
 * coordinator. shouldOverrideUrlLoading keeps same-path and AuthnEngine links in the web view,
 * sends mailto links to an email chooser, sends gosuslugi.ru hosts except the legal step page to
 * openUrl, and the rest to the inner web view. A load error on the current address shows a
 * non-blocking retry dialog.
 */
package ru.obvera.pso.presentation.viewModel

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.nonBlockingError
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.pso.R
import ru.obvera.pso.coordinator.PsoCoordinator
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class PsoViewModel(
        val context: Context,
        private val psoCoordinator: PsoCoordinator,
        private val session: Session,
        private val networkPrefs: NetworkPrefs,
        val cookiesForWebForm: CookiesForWebForm,
        private val authPrefs: AuthPrefs
) : BaseViewModelScreen(), DialogActionListener {

    // Raw time zone offset in minutes
    private val timeZoneOffset = TimeZone.getDefault().rawOffset / 1000 / 60

    /**
     * Empty until reInit builds the address; onReceivedError compares failing requests against
     * this value.
     */
    var url = MutableStateFlow("")
        private set

    private val resources: Resources
        get() = context.resources

    override fun reInit(args: Bundle) {
        super.reInit(args)
        loadUrl()
    }

    private fun loadUrl() {
        // The tz value is the offset in minutes, e.g. 180 for UTC+3.
        url.value = networkPrefs.getBaseUrl() + "mobile/pso?link=" + CookiesForWebForm.screenName +
                "&tz=" + timeZoneOffset + "&userSelectedService=" + session.getSelectedService() + "&userID=" +
                session.getUserId() + "&authenticated=TRUE"
    }

    fun reload() {
        loadUrl()
        psoCoordinator.onReload()
    }

    /**
     * Returns false to let the web view load the link itself and true when the link is handled
     * here; a null uri matches only a url with no path.
     */
    fun shouldOverrideUrlLoading(url: Uri, uri: Uri?): Boolean {
        val link = url.toString()
        if (url.path == uri?.path) return false

        if (url.path.orEmpty().contains("/idp/AuthnEngine")) {
            return false
        }
        if (MailTo.isMailTo(link)) {
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", MailTo.parse(link).to, null))
            context.startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.send_message)))
            return true
        }
        // The host is matched with contains, so any host holding gosuslugi.ru counts, subdomains
        // included.
        if (!url.path.orEmpty().contains("profile/user/regOl/legal/step1L.xhtml") && url.host.orEmpty().contains("gosuslugi.ru")) {
            psoCoordinator.openUrl(link)
            return true
        }
        psoCoordinator.openInnerWebView(link)
        return true
    }

    override fun onDialogAction(id: Int, textValue: String) {
        // Only dialog id 0 has an action; textValue is not used.
        if (id == 0) {
            psoCoordinator.openInnerWebView("http://www.gosuslugi.ru/new-mobile/feedback")
        }
    }

    fun onReceivedError(request: WebResourceRequest, error: WebResourceError) {
        // Errors from other requests, such as page resources, are ignored, so only the main
        // address triggers the dialog.
        if (request.url.toString() == url.value) {
            nonBlockingError(
                    title = R.string.default_load_error_message,
                    error = R.string.default_load_error_body_short,
                    message = "",
                    isCancelable = false,
                    coordinator = psoCoordinator,
                    positiveButtonCallback = { reload() },
                    negativeButtonCallback = { clearAndReload() }
            )
        }
    }

    companion object

    /**
     * Unlike reload, this empties the address before rebuilding it and does not notify the
     * coordinator.
     */
    private fun clearAndReload() {
        url.value = ""
        loadUrl()
    }
}
