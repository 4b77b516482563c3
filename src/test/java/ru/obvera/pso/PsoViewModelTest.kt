/*
 * Robolectric tests drive PsoViewModel with a coordinator that records each navigation call as a
 * tagged string in calls, so the assertions check both the order and the number of reload, inner
 * and open requests. Each test gets a fresh view model built on the Robolectric application with
 * real Session, NetworkPrefs, CookiesForWebForm and AuthPrefs. It is reInit with an empty Bundle
 * before anything is read. One test checks the built form URL and how shouldOverrideUrlLoading
 * routes links. The other checks that onReceivedError raises a dialog only for the form URL, and
 * that the dialog's positive button leads to onReload.
 */
package ru.obvera.pso

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.pso.coordinator.PsoCoordinator
import ru.obvera.pso.presentation.viewModel.PsoViewModel

@RunWith(RobolectricTestRunner::class)
class PsoViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each coordinator method appends one entry here, and the tests compare the whole list, so an
     * extra or reordered navigation call fails them.
     */
    private val calls = mutableListOf<String>()
    private val coordinator = object : PsoCoordinator {
        override fun onReload() { calls += "reload" }
        override fun openInnerWebView(url: String) { calls += "inner $url" }
        override fun openUrl(url: String) { calls += "open $url" }
    }
    private val session = Session(context)
    private val networkPrefs = NetworkPrefs(context)
    /**
     * reInit(Bundle()) runs inside apply, so url and dialogEvent are already set up when a test
     * first reads them.
     */
    private val viewModel = PsoViewModel(
        context, coordinator, session, networkPrefs, CookiesForWebForm(session), AuthPrefs(context)
    ).apply { reInit(Bundle()) }

    /**
     * Builds a minimal main-frame GET request with no headers, used only to hand onReceivedError a
     * URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * A connection failure with ERROR_CONNECT, shared by both onReceivedError calls so that only
     * the request URL differs between them.
     */
    private val error = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
        override fun getDescription() = "no connection"
    }

    @Test
    fun `the form url is built and links go inside or outside the web view`() {
        val url = viewModel.url.value
        // The form URL must be the base URL plus "mobile/pso?link=", the screen name and "&tz=",
        // and it must end with "&authenticated=TRUE"; the time zone value between them is not
        // checked.
        assertTrue(url.startsWith(networkPrefs.getBaseUrl() + "mobile/pso?link=" + CookiesForWebForm.screenName + "&tz="))
        assertTrue(url.endsWith("&authenticated=TRUE"))

        val page = Uri.parse("https://www.gosuslugi.ru/pso/page")
        // false leaves loading to the web view itself: here the page's own URL and the
        // esia.gosuslugi.ru address stay in place.
        assertFalse(viewModel.shouldOverrideUrlLoading(page, page))
        assertFalse(viewModel.shouldOverrideUrlLoading(Uri.parse("https://esia.gosuslugi.ru/idp/AuthnEngine"), page))
        // true means the view model took the link; the expected calls list shows the help page
        // going to openUrl, while step1L and the outside domain go to openInnerWebView.
        assertTrue(viewModel.shouldOverrideUrlLoading(Uri.parse("https://www.gosuslugi.ru/help"), page))
        val step1L = "https://www.gosuslugi.ru/profile/user/regOl/legal/step1L.xhtml"
        assertTrue(viewModel.shouldOverrideUrlLoading(Uri.parse(step1L), page))
        assertTrue(viewModel.shouldOverrideUrlLoading(Uri.parse("https://example.org/doc"), page))
        // Dialog action 0 is expected to open the feedback page in the inner web view, which
        // becomes the fourth recorded call.
        viewModel.onDialogAction(0, "")
        assertEquals(
            listOf(
                "open https://www.gosuslugi.ru/help", "inner $step1L", "inner https://example.org/doc",
                "inner http://www.gosuslugi.ru/new-mobile/feedback"
            ),
            calls
        )
    }

    @Test
    fun `only a failed form page shows the retry dialog, and retry reloads the form`() {
        // A failed script under the base URL is not the form page, so no dialog event may appear.
        viewModel.onReceivedError(request(networkPrefs.getBaseUrl() + "static/app.js"), error)
        assertNull(viewModel.dialogEvent.value)

        // The same error on the form URL itself must produce a dialog event.
        viewModel.onReceivedError(request(viewModel.url.value), error)
        val dialog = viewModel.dialogEvent.value!!.peekContent()!!
        // The dialog needs an AppCompat-themed context to create, and it must be shown so that
        // getButton returns a real button to click.
        dialog.create(ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light)).also { it.show() }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click handler run before calls is checked, which must
        // then hold exactly one reload.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("reload"), calls)
    }
}
