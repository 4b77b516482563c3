/*
 * Checks the screen that shows an e-wallet operator's page in a WebView and catches the payer's
 * return to the order's check. The test issues a bill and makes an order through the repository.
 * It builds the operator page URL from the order's attributes and passes that URL to the fragment
 * URL-encoded, together with the decoded return-check URL. It then calls the WebView client's
 * shouldOverrideUrlLoading with hand-built requests. The operator's own pages stay in the view,
 * while the return URL is taken over and records a navigate to a PaymentCheckRoute.
 */
package ru.obvera.payment

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.presentation.view.pay.confirmation.EMoneyConfirmFragment
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class EMoneyConfirmScreenTest : PaymentTestBase() {

    /**
     * A main-frame GET request that carries only a URL, which is all shouldOverrideUrlLoading is
     * given here.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `the operator's page is shown in the app, its return to the order's check opens the check`() {
        val bill = area.issue("18810177200000000077", 300.0)
        // The bill is fetched by UIN first, and the pay body carries its bill id last. The
        // resulting order holds the URL and the attributes used below.
        val order = runBlocking {
            repository.getBillsByUin(bill.uin, "")
            repository.pay(SamsungPayBody(null, null, "300.0", null, null, null, null, null, null, "${bill.billId}")).data!!
        }
        val attrs = order.response.params.attrs.single()
        // The page the operator would show: the order URL with the order id and the operator.
        val page = "${order.response.url}?Order_IDP=${attrs.orderIdp}&operator=YOOMONEY"
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val screen = EMoneyConfirmFragment().apply {
            // The page URL goes in URL-encoded, while the return-check URL is passed decoded.
            arguments = bundleOf("url" to URLEncoder.encode(page, "UTF-8"),
                "checkUrlKey" to URLDecoder.decode(attrs.urlReturnCheck, "UTF-8"), "reinitVM" to true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The operator's page opens in the screen and its own links stay there
        val web = screen.binding.webView
        // Loading is asynchronous, and the shadow reports the last URL the view was asked to load.
        waitUntil { shadowOf(web).lastLoadedUrl == page }
        // false means the WebView loads the link itself, so nothing is navigated.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, request(page + "&step=2")))
        assertTrue(navigation.none { it.first == "navigate" })

        // The operator sends the payer back to the order's check: the check of the e-wallet payment opens
        val back = server.baseUrl + "acquiring/${attrs.orderIdp}/check?status=ok"
        // true means the client takes the link over: the acquiring URL with the order id and
        // /check opens the check.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, request(back)))
        val route = navigation.single { it.first == "navigate" }.second.single() as PaymentCheckRoute
        // The route carries the method EMONEY and the return URL exactly as received.
        assertEquals(listOf("EMONEY", back), listOf(route.method, route.returnUrl))

    }
}
