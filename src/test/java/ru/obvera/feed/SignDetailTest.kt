/*
 * Tests SignDetailViewModel directly against the stub server. It loads a signing request and marks
 * it read, downloads one of its files, switches its status, fails on an unknown id and opens the
 * signing app. The network prefs are pointed at the stub's host, and the web form cookies are
 * copied from the signed-in client, so file downloads reach the stub with the session. The
 * coordinator proxy records each call as its method name and the arguments after the first.
 */
package ru.obvera.feed

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.data.converter.SignDetailConverter
import ru.obvera.feed.domain.SignFileStatus
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.viewModel.SignDetailViewModel
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import stubs.server.FeedDetailsArea

class SignDetailTest : FeedTestBase() {

    private val opened = mutableListOf<String>()
    /**
     * args is null for a method with no parameters, hence the safe call; the first argument is
     * left out of the record.
     */
    private val coordinator = Proxy.newProxyInstance(FeedCoordinator::class.java.classLoader, arrayOf(FeedCoordinator::class.java)) { _, method, args ->
        opened += "${method.name} ${args?.drop(1)}"
        null
    } as FeedCoordinator

    @Test
    fun `a signing request shows what to sign and by when, is read on opening, and its files download`() {
        val networkPrefs = NetworkPrefs(app).apply {
            setServer(LoginMethod.Custom)
            // The stub's base URL is trimmed of its scheme and trailing slash to a bare host for
            // the custom server.
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
        val request = server.area<FeedDetailsArea>().addSignRequest(user.id, "Договор аренды", "ООО Ромашка", "Договор №5",
            mapOf("contract" to "%PDF contract", "annex" to "%PDF annex"), "2027-01-20T10:00:00.000+0300")
        val viewModel = SignDetailViewModel(app, feedRepository, coordinator, SignDetailConverter { app.resources }, networkPrefs,
            CookiesForWebForm(Session(app)).apply {
                // The download goes with the session's cookies, as the portal's web form does.
                cookiesForWebForm = client.http.cookieJar.loadForRequest(server.baseUrl.toHttpUrl()).associate { it.name to it.value }
            }, AnalyticsManager(ProfilePrefs(app)), TutorialPrefs(app))
        var read = false
        // A missing feed_unread key counts as unread, so read turns true only on an explicit
        // false.
        viewModel.viewModelScope.launch { viewModel.resultFlow.collect { read = !it.getBoolean("feed_unread", true) } }
        viewModel.reInit(bundleOf("feed_id" to request.feed.id, "feed_unread" to true))
        waitUntil { viewModel.detailFlow.value != null && read }
        val detail = viewModel.detailFlow.value!!
        assertFalse(request.feed.unread)
        assertEquals("ООО Ромашка", detail.message.senderName)
        assertEquals(SignFileStatus.WAIT, detail.documentsStatus)
        assertEquals("Подписать до 20.01.2027", detail.documentsHelper)
        // While the request waits, the app banner is shown; once it is DONE, the banner is hidden.
        assertTrue(detail.isGKeyAppBannerVisible)
        assertEquals(listOf("contract", "annex"), detail.documents!!.map { it.mnemonic })

        // Index 1 is the second file, annex; its saved content is read back through the content
        // resolver.
        viewModel.downloadDocument(1)
        waitUntil { viewModel.fileFlow.value != null }
        assertEquals("%PDF annex", app.contentResolver.openInputStream(viewModel.fileFlow.value!!.content!!.first)!!.reader().readText())
        // Loading is off once the file has arrived.
        assertFalse(viewModel.loadingFlow.value)

        // The stub's status is changed in place, and the request is reloaded to pick it up.
        request.status = "DONE"
        viewModel.reInit(bundleOf("feed_id" to request.feed.id))
        waitUntil { viewModel.detailFlow.value?.documentsStatus == SignFileStatus.DONE }
        assertFalse(viewModel.detailFlow.value!!.isGKeyAppBannerVisible)
        // For an unknown id the test only waits for the loading flag to turn on.
        viewModel.reInit(bundleOf("feed_id" to request.feed.id + 1000))
        waitUntil { viewModel.loadingFlow.value }

        viewModel.openGosKey()
        // The coordinator is asked to open the signing app by its package name.
        assertEquals("openApp [ru.gosuslugi.goskey]", opened.last())
    }
}
