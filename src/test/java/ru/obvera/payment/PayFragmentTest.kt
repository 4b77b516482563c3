/*
 * Runs the payment feature in Robolectric on a custom `Application` that wires the real Dagger
 * graph to a test's stub server, then drives the pay screen end to end. `PaymentTestApp` builds
 * its component lazily, so the test must set server, client and coordinator before anything asks
 * for the component; the first `providePaymentComponent` call reads them. The test adds
 * `PayFragment` to a themed activity and waits for the new-card widget. It then types a card, taps
 * pay, and checks the payment that the stub area recorded and the redirect to the bank page.
 */
package ru.obvera.payment

import android.app.Application
import android.os.Looper.getMainLooper
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.payment.di2.DaggerPaymentComponent
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.di2.PaymentComponentProvider
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.NewCardPayWidget
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.payment_api.di.DaggerPaymentApiComponent
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.profile_api.di.DaggerProfileApiComponent
import stubs.server.StubClient
import stubs.server.StubServer

/** The application as the app module will be: it builds the payment component on a test's stub server, signed in as its client. */
class PaymentTestApp : Application(), PaymentComponentProvider, ActivityHolder {
    /**
     * The three `lateinit` fields are set by the test before the first component lookup; reading
     * any of them earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var server: StubServer
    lateinit var client: StubClient
    lateinit var coordinator: PaymentCoordinator
    /**
     * Kept only for `ActivityHolder`; attaching null clears it.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Built on first use and then reused, so changes to server or client after that first call do
     * not reach the graph.
     */
    private val component by lazy {
        val prefs = DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(this)).build().apply {
            networkPrefs().setServer(LoginMethod.Custom)
            networkPrefs().customHost = server.baseUrl.removePrefix("http://").trimEnd('/')
            // The session token is copied from the stub client's `acc_t` cookie, so the graph's
            // requests run as the same signed-in user; `getValue` throws if the client has no such
            // cookie.
            session().accessToken = client.cookies.getValue("acc_t").value
        }
        val analytics = DaggerAnalyticsComponent.builder().prefsApi(prefs).build()
        val network = DaggerEpguNetworkComponent.builder().analyticsApi(analytics).prefsApi(prefs).networkModule(NetworkModule(this)).build()
        val app = this
        // A hand-built `CoreApi`: the members that call `error` throw `IllegalStateException` if
        // the payment graph ever asks for them.
        val core = object : CoreApi {
            override fun context() = app
            override fun resources() = app.resources
            // Each call returns a new scope on the main dispatcher.
            override fun applicationScope() = CoroutineScope(Dispatchers.Main)
            override fun connectionMonitor() = ConnectionMonitor(app)
            override fun connectionState() = error("not used by payment")
            override fun appLocker() = error("not used by payment")
            override fun mapController(): ru.obvera.core.map.MapController = ru.obvera.core.map.MapControllerImpl(app)
        }
        // The coordinator given here is the one the test set on the app, so screens built from
        // this component report their navigation to it.
        DaggerPaymentComponent.factory().create(
            core, prefs, network, analytics, DaggerPaymentApiComponent.builder().epguNetworkApi(network).build(),
            DaggerProfileApiComponent.builder().epguNetworkApi(network).prefsApi(prefs).build(), coordinator
        )
    }

    override fun providePaymentComponent(): PaymentComponent = component

    override fun attachActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    override fun attachedActivity() = activity
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PayFragmentTest : PaymentTestBase() {

    @Test
    fun `the pay screen shows the new card form for a bill, and its pay button sends the typed card's order to the bank`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // The stub area issues a 300 bill under this number, and the repository lookup by the same
        // number yields its id.
        area.issue("18810177200000000055", 300.0)
        // `runBlocking` holds the test until the id is known; each `!!` and `single` throws if the
        // response lacks bills or lists more than one.
        val billId = runBlocking { repository.getBillsByUin("18810177200000000055", "").data!!.response.bills!!.single().billId }
        // A bank-card option with no saved instrument and no pay system, which makes the screen
        // show the new card form.
        val newCard = PayOption(null, null, PayMethodGroup(PayVariantType.BANK_CARD), null, 300.0, null, PayMethod("BANK_CARD"), null, null)

        // The app opens the screen in its activity with the bill and the way to pay (its navigator sets "reinitVM")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before `setup`, because AppCompat views inflated during creation need
        // an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Attaching the activity lets code that asks `ActivityHolder` for the current activity
        // find this one.
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = PayFragment().apply { arguments = bundleOf("billsNumbersLongArray" to longArrayOf(billId), "payOptionKey" to newCard, "reinitVM" to true) }
        // `commitNow` runs the transaction synchronously, so the screen is attached before the
        // waits below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The chosen card brings the new card form into the screen; the typed card goes to the order
        waitUntil { screen.childFragmentManager.findFragmentByTag("PAY_WIDGET")?.view != null }
        // The cast throws `ClassCastException` if another widget answered the tag.
        val form = screen.childFragmentManager.findFragmentByTag("PAY_WIDGET") as NewCardPayWidget
        form.binding.lvncEtCardNumber.editText.setText("4111 1111 1111 1111")
        form.binding.tfExpireDate.editText.setText("12/30")
        form.binding.tfCvv.editText.setText("123")
        // Waits until the typed fields reach the contract's `newCardData`, so the pay tap has a
        // card to send.
        waitUntil { !form.viewModel.payContract.newCardData.value.isNullOrEmpty() }

        // Pay: the bill's order reaches the bank, with the card's fee of 1 %
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap sooner than a double tap after start is dropped
        screen.binding.fpBtnPay.performClick()
        // The payment appears only after the server round trip, so the test polls the stub area's
        // list for this user.
        waitUntil { area.payments(user.id).isNotEmpty() }
        val payment = area.payments(user.id).single()
        // 300 at 1 % gives the fee of 3.0.
        assertEquals(listOf(300.0, 3.0, "BANK_CARD"), listOf(payment.amount, payment.fee, payment.method))
        // The card's bank asks for 3-D Secure: its page opens
        waitUntil { navigation.any { it.first == "startRedirect" } }
    }
}
