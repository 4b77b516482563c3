/*
 * Checks the policy screen and the fines sheet. The document key in the arguments selects the
 * toolbar title and a page under the network base URL. The web view client sends link taps to the
 * coordinator, and taps are simulated by calling shouldOverrideUrlLoading with a hand-built
 * request instead of loading pages.
 */
package ru.obvera.profile

import android.net.Uri
import android.webkit.WebResourceRequest
import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile.presentation.view.AutofinesDetailsDialogBottomSheet
import ru.obvera.profile.presentation.view.PolicyFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class PolicyScreenTest : ProfileScreenTestBase() {

    @Test
    fun `a policy opens as the server's page under its title, its feedback link opens feedback and other links open outside`() {
        val screen = show(PolicyFragment(), "about_app_documents_key" to "PRIVACY_POLICY")
        val webView = screen.binding.fpWebView
        assertEquals(app.getString(R.string.about_private_policy_empty), screen.binding.fpToolbar.title)
        // For PRIVACY_POLICY, the page is the base URL followed by
        // "mp_native/privacy_policy.html".
        assertEquals(NetworkPrefs(app).baseUrl + "mp_native/privacy_policy.html", shadowOf(webView).lastLoadedUrl)

        // The request's URL is the part that carries the link. The other members describe a
        // main-frame GET made with a gesture and no headers.
        fun tap(url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A base-URL link with the path "feedback" must lead to openFeedback, and the outside link
        // to openUrl with that link as its argument.
        tap(NetworkPrefs(app).baseUrl + "feedback")
        tap("https://example.org/law")
        assertEquals(listOf("openFeedback", "openUrl"), steps)
        assertEquals("https://example.org/law", calls.getValue("openUrl")[0])
    }

    @Test
    fun `the fines sheet's link opens the law on fines outside the app`() {
        val sheet = AutofinesDetailsDialogBottomSheet().apply { showNow(activity().supportFragmentManager, null) }
        shadowOf(getMainLooper()).idle()
        sheet.binding.consultantLinkView.performClick()
        assertEquals(listOf("openUrl"), steps)
        // Only the prefix of the opened link is checked.
        assertTrue((calls.getValue("openUrl")[0] as String).startsWith("https://www.consultant.ru/document/cons_doc_LAW_34661/"))
    }
}
