package ru.obvera.coreproject

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.presentation.view.address.AddressEntryBottomSheetDialog
import ru.obvera.address.presentation.view.address.SearchAddressDialog
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.provider.PreferencesProvider
import ru.obvera.uicomponents.view.edit_text.GuEditText
import ru.rostel.R
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.obvera.tutorial.tutorial.TutorialOverlayView
import stubs.server.AuthArea
import stubs.server.BannerArea
import stubs.server.FeedArea
import stubs.server.FeedDetailsArea
import stubs.server.PaymentArea
import stubs.server.StubServer

/** Routes of the feed, addresses and sign-in as the running app takes them, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    private val server = StubServer(8080).start()
    private val app = RuntimeEnvironment.getApplication()
    private val user by lazy { server.area<AuthArea>().addUser("user@example.ru", "Secret-1") }

    @Before
    fun pointAppAtServer() {
        MainActivity.setFirstLaunch(true)
        Class.forName("ru.obvera.authorization.di.AuthorizationComponentHolder").getDeclaredField("component")
            .apply { isAccessible = true }.set(null, null)
        PreferencesProvider.from(app).networkPrefs().apply {
            setServer(LoginMethod.Custom)
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
    }

    @After
    fun stopServer() = server.stop()

    /** A bill's event in the feed opens the pay screen for that bill. */
    @Test
    fun feedBillOpensPayScreen() {
        server.area<FeedArea>().add(user.id, "PAYMENT", "Счёт за детский сад", extId = "4242")
        val main = signIn()
        main.tap("Счёт за детский сад")
        main.awaitScreen("PayFragment")
        assertArrayEquals(longArrayOf(4242), main.screen()!!.requireArguments().getLongArray("billsNumbersLongArray"))
    }

    /** An election event without a link of its own opens the candidate's elections page in the browser. */
    @Test
    fun feedElectionOpensElectionsPage() {
        server.area<FeedArea>().add(user.id, "ELECTION_INFO", "Выборы депутатов", extId = "777")
        val main = signIn()
        main.tap("Выборы депутатов")
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(server.baseUrl + "elections/candidate?vrnVibRef=777", opened.dataString)
    }

    /** An application in the feed opens its details: its status, its fee's pay options, and a cancel confirmed in the dialog cancels it. */
    @Test
    fun feedOrderOpensDetails() {
        server.area<FeedDetailsArea>().addOrder(user.id, "Замена паспорта", fee = 1500.0)
        val main = signIn()
        main.tap("Замена паспорта")
        main.awaitScreen("OrderDetailsFragment")
        main.awaitText("Заявление отправлено в ведомство")
        main.tap(main.getString(R.string.order_pay_button))
        val details = main.screen()!!
        await { details.childFragmentManager.fragments.any { it is OtherPayVariantsDialog } }
        val payOptions = details.childFragmentManager.fragments.filterIsInstance<OtherPayVariantsDialog>().single()
        payOptions.dismiss()
        main.tap(main.getString(R.string.order_cancel_button))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        main.awaitText("Заявление отменено по просьбе заявителя")
    }

    /** Cards and accounts opens from its route, a confirmed account change returns to it, and a retry loads it again. */
    @Test
    fun cardsAndAccountsOpensAndConfirmReturnsToIt() {
        val main = signIn()
        val payment = (app as MainApplication).navigationComponent.paymentCoordinator()
        payment.openCardsAndAccounts()
        main.awaitScreen("BankCardSettingsFragment")
        payment.openExistingAccount()
        main.awaitScreen("BankAccountExistFragment")
        payment.confirm()
        main.awaitScreen("BankCardSettingsFragment")
        // A retry after an error loads the open screen again.
        val shown = main.screen()
        payment.retry()
        await { main.screen() !== shown }
        assertEquals("BankCardSettingsFragment", main.screen()?.javaClass?.simpleName)
    }

    /** The payments' UIN search opens with the typed number: the stubs server's fine is listed, and a tap opens its screen. */
    @Test
    fun uinSearchListsTheBillAndOpensIt() {
        server.area<PaymentArea>().issue("18810177200000000555", 500.0)
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit("18810177200000000555")
        main.awaitScreen("UinScanFragment")
        main.awaitText("500.00 ₽")
        main.tap("Штраф")
        main.awaitScreen("FineFragment")
    }

    /** The address search finds the directory's street; the entry by fields completes it, and the save screen shows it. */
    @Test
    fun addressSearchFindsAndEntrySaves() {
        val main = start()
        (app as MainApplication).navigationComponent.addressCoordinator().forwardAddress(AddressSaveData(null, AddressType.PLV))
        main.awaitScreen("AddressSaveFragment")
        main.findViewById<View>(R.id.fas_tv_address).performClick()
        val search = main.dialog<SearchAddressDialog>()
        search.binding.fsaEtAddress.setText("Тверская")
        main.tap("г. Москва, Москва, ул. Тверская")
        await { search.binding.fsaEtAddress.text.toString() == "г. Москва, Москва, ул. Тверская" }
        main.tap(main.getString(R.string.address_not_found_hint) + " " + main.getString(R.string.address_hand_transfer))
        val entry = main.dialog<AddressEntryBottomSheetDialog>()
        assertEquals("ул. Тверская", entry.binding.street.text.toString())
        entry.binding.house.setText("12")
        entry.binding.apartment.setText("5")
        entry.binding.confirm.performClick()
        val flat = main.findViewById<GuEditText>(R.id.fas_get_flat)
        await { flat.inputText == "5" }
        assertEquals("5", flat.inputText)
        // The save screen shows the address without its flat: up to the first comma, the street's post code.
        assertEquals("125009", main.findViewById<TextView>(R.id.fas_tv_address).text.toString())
    }

    /** The sign-in's server choice "Custom" opens the contour settings: an empty host is refused, a given one becomes the app's address. */
    @Test
    fun customServerSettingPointsAppAtGivenAddress() {
        val main = start()
        val prefs = PreferencesProvider.from(app).networkPrefs().apply { setServer(LoginMethod.Prod) }
        main.findViewById<View>(R.id.network_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(menu.listView, LoginMethod.Custom.ordinal, 0)
        main.awaitScreen("CustomContourSettingsFragment")
        val host = main.findViewById<TextInputEditText>(R.id.fccs_tiet_epgu_host)
        val save = main.findViewById<View>(R.id.fccs_btn_save)

        host.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.contour_empty_error), main.findViewById<TextInputLayout>(R.id.fccs_til_epgu_host).error)
        assertFalse(save.isEnabled)
        assertEquals(LoginMethod.Prod, prefs.getServer())
        assertEquals("CustomContourSettingsFragment", main.screen()?.javaClass?.simpleName)

        host.setText("portal.example.ru:8443")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(save.isEnabled)
        save.performClick()
        main.awaitScreen("LoginFragment")
        assertEquals(LoginMethod.Custom, prefs.getServer())
        assertEquals("http://portal.example.ru:8443/", prefs.baseUrl)
    }

    /** The main page's restrictions link opens the portal's restrictions page, which the server serves as a page. */
    @Test
    fun restrictionsLinkOpensItsPage() {
        server.area<BannerArea>().restrict(user.id)
        val main = signIn()
        val help = main.findViewById<View>(R.id.fwibr_iv_restriction_help_icon)
        await { help.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        help.performClick()
        main.awaitScreen("WebFormWithAuthFragment")
        val web = main.views().filterIsInstance<WebView>().single()
        await { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.baseUrl + "restrictions", shadowOf(web).lastLoadedUrl)
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains("Ограничения"))
    }

    /** The services catalogue's first-open tutorial: after "Далее" its overlay leaves the catalogue. */
    @Test
    fun servicesTutorialLeavesAfterNext() {
        val main = signIn()
        main.findViewById<View>(R.id.rpm_services).performClick()
        await { main.views().any { it is TutorialOverlayView } }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.tap(main.getString(R.string.tutorial_ok))
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(main.views().any { it is TutorialOverlayView })
    }

    /** Every view of the activity's window. */
    private fun MainActivity.views(): List<View> =
        generateSequence(listOf<View>(window.decorView)) { level -> level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }
            .flatten().toList()

    private fun await(done: () -> Boolean) = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return@await
        Thread.sleep(50)
    }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.ab_fl_main_container)

    private fun MainActivity.awaitScreen(name: String) {
        await { screen()?.javaClass?.simpleName == name }
        assertEquals(name, screen()?.javaClass?.simpleName)
    }

    private inline fun <reified D> MainActivity.dialog(): D {
        await { supportFragmentManager.fragments.any { it is D } }
        return supportFragmentManager.fragments.filterIsInstance<D>().single()
    }

    /** Taps the innermost clickable view, in the activity or a dialog, that shows [text]. */
    private fun MainActivity.tap(text: String) {
        fun shows(view: View): Boolean =
            view is TextView && view.isShown && view.text.toString() == text || view is ViewGroup && view.children.any(::shows)
        fun touchables() = supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .plus(window.decorView).flatMap { it.touchables }
        await { touchables().any(::shows) }
        touchables().last(::shows).performClick()
    }

    /** Waits until a shown text view of the screen has [text] in it. */
    private fun MainActivity.awaitText(text: String) {
        fun has(view: View): Boolean =
            view is TextView && view.isShown && view.text.contains(text) || view is ViewGroup && view.children.any(::has)
        await { has(window.decorView) }
        assertTrue(text, has(window.decorView))
    }

    /** Splash, the sign-in notices closed: the sign-in screen. */
    private fun start(): MainActivity {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.awaitScreen("DisclaimerFragment")
        main.onBackPressed()
        main.awaitScreen("LoginFragment")
        return main
    }

    /** Signs [user] in through the provider's page and a new PIN: the main screen. */
    private fun signIn(): MainActivity {
        user
        val main = start()
        main.findViewById<View>(R.id.submit_button).performClick()
        main.awaitScreen("AuthorizationFragment")
        val web = main.findViewById<WebView>(R.id.fa_wv)
        await { shadowOf(web).lastLoadedUrl != null }
        signInOnProviderPage(web, shadowOf(web).lastLoadedUrl)
        main.awaitScreen("PincodeFragment")
        val keys = listOf(R.id.vpk_btn_2, R.id.vpk_btn_5, R.id.vpk_btn_8, R.id.vpk_btn_0)
        repeat(2) { keys.forEach { main.findViewById<View>(it).performClick() } }
        main.awaitScreen("RootPageContainerFragment")
        return main
    }
}
