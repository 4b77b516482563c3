/*
 * Drives the pay informer view model against the stubs server through four loads and checks the
 * screen state and the payment-enabled preference after each one. The loads cover no bills,
 * banners denied, two issued bills, and a repository without a session. The first three loads
 * reuse one view model instance, so each starts from whatever the previous step left. The last
 * load uses a second instance built over a repository on a bare StubClient.
 */
package ru.obvera.payment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.payment.presentation.viewmodel.externalWidgets.PayInformerWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.externalWidgets.PayInformerWidgetViewModel.ScreenState
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.banner.BannerPrefs
import ru.obvera.prefs.banner.model.BannerStatus
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import stubs.server.StubClient

@RunWith(RobolectricTestRunner::class)
class InformerTest : PaymentTestBase() {

    /**
     * The same PaymentPrefs instance is handed to every view model that informer builds, so the
     * test reads the very flag that the loads switch on and off.
     */
    private val paymentPrefs = PaymentPrefs(app)

    /**
     * Builds a fresh view model on each call, with the base class's repository unless another is
     * given. The profile interactor gets its own Retrofit service on the stubs server, and the
     * user id is put in ProfilePrefs before the interactor is created.
     */
    private fun informer(repository: PaymentRepository = this.repository) = PayInformerWidgetViewModel(
        coordinator, repository, AnalyticsManager(ProfilePrefs(app)), NetworkPrefs(app), paymentPrefs,
        ProfileInteractorImpl(
            NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(ProfileApiService::class.java),
            ProfilePrefs(app).apply { userId = user.id.toString() }
        ),
        AuthPrefs(app), BannerPrefs(app)
    )

    @Test
    fun `the main screen informer counts the unpaid bills and fines, is empty without them and shows an error when they cannot be had`() {
        val widget = informer()
        widget.loadInformer()
        // Waiting for EMPTY itself, not just the end of loading, ties the first load to the
        // no-bills outcome.
        waitUntil { widget.state.value == ScreenState.EMPTY }
        assertFalse(paymentPrefs.paymentEnabledFlow().value)

        // Nothing to pay while banners are denied: the restriction shows
        BannerPrefs(app).setStatus(BannerStatus.DENY)
        widget.loadInformer()
        // This waits only for loading to end and then asserts the exact state, so a wrong outcome
        // fails the assert instead of timing out.
        waitUntil { widget.state.value != ScreenState.LOADING }
        assertEquals(ScreenState.HAS_RESTRICTION, widget.state.value)

        area.issue("18810177200000000033", 500.0)
        area.issue("18209965000000000044", 1200.0, category = "FNS")
        // Each issued bill is fetched by its UIN before the load, as the other tests here do
        // before bills are listed.
        runBlocking { repository.getBillsByUin("18810177200000000033", ""); repository.getBillsByUin("18209965000000000044", "") }
        widget.loadInformer()
        waitUntil { widget.state.value == ScreenState.SUCCESSFUL }
        val result = runBlocking { widget.informerResult.first { true } }.result!!
        // total counts both issued bills, while fine.total counts only one of them.
        assertEquals(listOf(2, 1), listOf(result.total, result.fine?.total))
        // 500.0 + 1200.0 = 1700.0, compared with zero tolerance.
        assertEquals(1700.0, result.amount!!, 0.0)
        assertTrue(paymentPrefs.paymentEnabledFlow().value)

        // Choosing the informer opens the bills; the banner flag is given once, then cleared
        widget.onConsentSelected(true)
        // navigation records coordinator calls as name-to-arguments pairs, and last() is the most
        // recent one.
        assertEquals("onConsentFinished", navigation.last().first)
        // The flag is read straight after each dismissal, so both changes must be visible without
        // waiting.
        widget.onBannerDismissed()
        assertTrue(widget.flag.value)
        widget.onBannerDismissed()
        assertFalse(widget.flag.value)

        // Without a session the informer cannot be loaded
        val signedOut = informer(repository(StubClient(server)))
        signedOut.loadInformer()
        waitUntil { signedOut.state.value == ScreenState.ERROR }
        assertFalse(paymentPrefs.paymentEnabledFlow().value)
    }
}
