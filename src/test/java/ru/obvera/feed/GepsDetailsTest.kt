/*
 * Drives GepsDetailsViewModel directly against the stub server, with no fragment. letter builds a
 * view model whose navigation proxies store each navigate argument in routes, sets it up for a
 * feed id and resumes it, which starts the load. The test takes one billed letter through loading,
 * bill lookup, invoice download with and then without session cookies, choosing a pay option, and
 * archiving. It then opens a letter with no fee after the sender has been subscribed.
 */
package ru.obvera.feed

import androidx.core.os.bundleOf
import java.lang.reflect.Proxy
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.R
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.adapter.MessageViewType
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed.presentation.viewModel.GepsDetailsViewModel
import ru.obvera.payment.navigation.PayRoute
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.prefs.app.AppPreferences
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import stubs.server.FeedDetailsArea
import stubs.server.StatePostArea

class GepsDetailsTest : FeedTestBase() {

    /**
     * Shared by both proxies made with nothing, so routes from FeedCoordinator and
     * PaymentCoordinator land in one list.
     */
    private val routes = mutableListOf<Any?>()
    /**
     * Every call returns null. For navigate, single() throws if there is more than one argument,
     * and a call with no arguments adds null.
     */
    private inline fun <reified T> nothing(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name == "navigate") routes += args?.single()
        null
    } as T

    // The bill's invoice is downloaded from the server with the session's cookies
    private val cookies = CookiesForWebForm(Session(app)).apply {
        // Copies the client's cookies for the server URL into a name-to-value map. The test later
        // empties this map to make the download fail.
        cookiesForWebForm = client.http.cookieJar.loadForRequest(server.baseUrl.toHttpUrl()).associate { it.name to it.value }
    }
    private val networkPrefs = NetworkPrefs(app).apply {
        setServer(LoginMethod.Custom)
        // removeSuffix strips at most one trailing slash.
        customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
    }

    /**
     * Each call builds a new view model with new prefs objects. The lambdas create the use cases
     * on the view model's demand.
     */
    private fun letter(feedId: Long) = GepsDetailsViewModel(
        feedRepository, nothing<FeedCoordinator>(), AppPreferences(app), { app.resources }, networkPrefs, cookies,
        RegionPrefs(app), AnalyticsManager(ProfilePrefs(app)), { ArchiveFeedUseCase(feedRepository) }, { OutOfArchiveUseCase(feedRepository) },
        nothing<PaymentCoordinator>()
    ).apply {
        // The bundle carries the feed id, and feed_unread true leads to the letter being marked
        // read on the server. onResume follows reInit so the id is set before loading starts.
        reInit(bundleOf("feed_id" to feedId, "feed_unread" to true))
        onResume()
    }

    @Test
    fun `a letter opens read with its bill after it, asks to subscribe while no sender is on, and goes to the archive`() {
        val area = server.area<FeedDetailsArea>()
        val mailbox = server.area<StatePostArea>().mailbox(user.id, linkedMapOf("FNS" to ("ФНС России" to "UNSUBSCRIBED")))
        val letter = area.addLetter(user.id, "ФНС России", "Налоговое уведомление", fee = 1200.0)
        var viewModel = letter(letter.feed.id)
        waitUntil { viewModel.messagesFlow.value?.first?.isNotEmpty() == true && !letter.feed.unread }
        // First holds the message rows. Second holds the index of the payment row.
        var (messages, paymentIndex) = viewModel.messagesFlow.value!!
        assertEquals(listOf(MessageViewType.SUBSCRIPTION_BANNER, MessageViewType.NORMAL_MESSAGE, MessageViewType.PAYMENT_MESSAGE),
            messages.map { it.type })
        // Index 2 is where PAYMENT_MESSAGE sits in the list checked above.
        assertEquals(2, paymentIndex)
        assertEquals("Налоговое уведомление", messages[1].text)
        // The row that carries outerPayData is the bill row. Handling it loads the payment info
        // that is waited for next.
        viewModel.handleMessage(messages.first { it.outerPayData != null })
        waitUntil { viewModel.paymentInfoLoaded.value }
        assertEquals(letter.bill!!.billId, viewModel.billFlowReadOnly.value?.response?.bills?.single()?.billId)
        // From the pay sheet the invoice downloads and says so; without the session it says that it failed
        val told = mutableListOf<Pair<String, MessageType>>()
        viewModel.onArchiveClick()
        viewModel.onDownloadBillPdf { text, type -> told += text to type }
        waitUntil { told.isNotEmpty() }
        assertEquals(app.getString(R.string.pay_invoice_download_completed) to MessageType.SUCCESS, told.single())
        // With no session cookies the download fails, so the second callback reports the error
        // text with MessageType.ERROR.
        cookies.cookiesForWebForm = emptyMap()
        viewModel.onDownloadBillPdf { text, type -> told += text to type }
        waitUntil { told.size == 2 }
        assertEquals(app.getString(R.string.pay_invoice_download_error) to MessageType.ERROR, told.last())
        viewModel.onPayOptionSelected(PayOption(null, null, null, null, 1200.0, null, null, null, null))
        // The only navigate so far is the PayRoute, and it carries the letter's bill.
        assertEquals(listOf(letter.bill!!.billId), (routes.single() as PayRoute).billIds)

        // The -1 is DialogInterface.BUTTON_POSITIVE, so the click confirms the archive dialog.
        viewModel.onArchiveActionClick()
        (viewModel.dialogEvent.value!!.content as DialogParams).onButtonClick(-1)
        waitUntil { letter.feed.archive }

        // With the sender subscribed the banner goes away. The letter added next has no fee, so it
        // has no bill row and no pay data.
        mailbox.organizations["FNS"] = "ФНС России" to "SUBSCRIBED"
        val plain = area.addLetter(user.id, "ФНС России", "Без оплаты")
        viewModel = letter(plain.feed.id)
        waitUntil { viewModel.messagesFlow.value?.first?.isNotEmpty() == true }
        messages = viewModel.messagesFlow.value!!.first
        assertEquals(listOf(MessageViewType.NORMAL_MESSAGE), messages.map { it.type })
        assertFalse(messages.single().hasPayData)
    }
}
