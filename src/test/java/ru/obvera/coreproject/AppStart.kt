package ru.obvera.coreproject

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import ru.obvera.authorization.presentation.view.login.LoginFragment
import ru.obvera.coreproject.hce.HostCardEmulatorService
import ru.obvera.coreproject.navigation.push.PushNavigationService
import ru.obvera.coreproject.presentation.view.MainFragment
import ru.obvera.coreproject.presentation.view.RootPageContainerFragment
import ru.obvera.coreproject.presentation.view.WebFormWithAuthFragment
import ru.obvera.coreproject.services.PushServiceGms
import ru.obvera.document.presentation.view.dialog.ShareDocumentDialog
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel.SharingType
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.provider.PreferencesProvider
import ru.obvera.region.presentation.view.RegionSelectionDialog
import ru.rostel.R
import stubs.fcm.FcmConnection
import stubs.server.AuthArea
import stubs.server.DocumentsArea
import stubs.server.FeedDetailsArea
import stubs.server.StubServer

/**
 * The start: the app as Android creates it (MainApplication from the manifest, then the launcher
 * SplashScreenActivity), pointed at the stubs server through its own server setting; the looper runs
 * through the splash to the first screen, and each screen reached is saved as a PNG under target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    // At the app's default address: the network graph that MainApplication builds at its start keeps the address read then.
    private val server = StubServer(8080).start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // Each test is a fresh process: the flag lives in MainActivity's companion object.
        MainActivity.setFirstLaunch(true)
        // The sign-in component lives in a static holder: one test's application must not reach the next one.
        Class.forName("ru.obvera.authorization.di.AuthorizationComponentHolder").getDeclaredField("component")
            .apply { isAccessible = true }.set(null, null)
        PreferencesProvider.from(app).networkPrefs().apply {
            setServer(LoginMethod.Custom)
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Splash, then the main activity with its first screen: sign-in on a new install, which opens with the sign-in
     * notices (the server's SMU_COMMON messages); closing them goes back to sign-in.
     */
    private fun start(): ActivityController<MainActivity> {
        assertTrue(app is MainApplication)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        snapshot(splash, "1-splash")

        // Through the logo animation (500 + 600 ms) to the main activity.
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        main.get().awaitScreen("DisclaimerFragment")
        snapshot(main.get(), "2-notices")
        main.get().onBackPressed()
        main.get().awaitScreen(LoginFragment::class.java.simpleName)
        return main
    }

    @Test
    fun startsFromSplashToSignIn() {
        snapshot(start().get(), "3-sign-in")
    }

    /** A push tapped while signed in asks for the PIN first (the push's own PIN screen), then opens its screen over the main one. */
    @Test
    fun pushOpensItsScreen() {
        val controller = signIn()
        val main = controller.get()
        PreferencesProvider.from(app).authPrefs().setPushEnabled(true)
        val service = Robolectric.buildService(PushServiceGms::class.java).create().get()
        FcmConnection.register(service)
        FcmConnection.deliver(service, mapOf("data.pguParams" to "PUSH_NAVIGATION|url=${server.baseUrl}news", "data.payload" to "News"))

        // The notification's tap starts the navigation service, which opens the running main activity.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildService(PushNavigationService::class.java, tap).create().startCommand(0, 1)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        assertEquals("pushIntent", opened.getStringExtra("intentIdKey"))
        controller.newIntent(opened)
        main.awaitScreen("PushPincodeFragment")
        snapshot(main, "4-push-pin")
        pinKeys.forEach { main.findViewById<View>(it).performClick() }
        main.awaitScreen(WebFormWithAuthFragment::class.java.simpleName)
        snapshot(main, "4-push")
    }

    /** The profile's departments item (location asked): the offices map, with the map SDK that the app starts. */
    @Test
    fun departmentsMapOpens() {
        val main = start().get()
        (app as MainApplication).navigationComponent.profileCoordinator().onLocationPermission(true, "Москва")
        main.awaitScreen("MapFragment")
        snapshot(main, "11-departments-map")
    }

    /** The expired bank-account confirmation's button goes on to the add-account route: the account form. */
    @Test
    fun expiredAccountConfirmationOpensAccountForm() {
        val main = signIn().get()
        (app as MainApplication).navigationComponent.paymentCoordinator().openAccountConfirmExpired()
        main.awaitScreen("OutOfDateErrorFragment")
        main.findViewById<View>(R.id.confirm).performClick()
        main.awaitScreen("BankAccountAddFragment")
    }

    /** The region choice: a name that no region has says so. */
    @Test
    fun regionSearchSaysNothingFound() {
        val main = start().get()
        val dialog = RegionSelectionDialog().apply { show(main.supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.frsEtSearch.setText("атлантида")
        val empty = main.getString(R.string.region_description_empty_response)
        await { dialog.binding.frsVError.root.isShown && dialog.binding.frsVError.titleText.text.toString() == empty }
        assertEquals(empty, dialog.binding.frsVError.titleText.text.toString())
        assertTrue(dialog.binding.frsVError.root.isShown)
    }

    /** A help question's other questions of its category: a tap opens that question. */
    @Test
    fun helpQuestionOpensAnotherQuestion() {
        val main = start().get()
        (app as MainApplication).navigationComponent.profileCoordinator().openFaqItem(201, "about_gosuslugi")
        main.awaitScreen("FaqQuestionFragment")
        val others = main.findViewById<RecyclerView>(R.id.ffq_rv_other_questions)
        await { others.isShown && others.adapter?.itemCount == 1 }
        others.measure(0, 0); others.layout(0, 0, 1080, 2000)
        others.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { main.findViewById<TextView>(R.id.ffq_tv_question)?.text?.toString() == "Где скачать приложение?" }
        assertEquals("Где скачать приложение?", main.findViewById<TextView>(R.id.ffq_tv_question).text.toString())
    }

    /** The notification feed's link, signed in: after the PIN, the app's resolver opens the main screen with the feed. */
    @Test
    fun deeplinkOpensMainScreen() {
        val controller = signIn()
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + "feed")))
            .setup()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        assertEquals("deeplinkIntent", opened.getStringExtra("intentIdKey"))
        controller.newIntent(opened)
        controller.get().awaitScreen("PushPincodeFragment")
        pinKeys.forEach { controller.get().findViewById<View>(it).performClick() }
        controller.get().awaitPage("MainFragment")
        snapshot(controller.get(), "5-main")
    }

    private fun await(done: () -> Boolean) = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return@await
        Thread.sleep(50)
    }

    /** The root page's open page. */
    private fun MainActivity.page() =
        supportFragmentManager.findFragmentById(R.id.ab_fl_main_container)?.childFragmentManager?.findFragmentById(R.id.frpc_fl_pages)

    private fun MainActivity.awaitPage(name: String) {
        await { page()?.javaClass?.simpleName == name }
        assertEquals(name, page()?.javaClass?.simpleName)
    }

    /** The root page's menu as the signed-in user taps it: each item opens its page, payments only while enabled; the header opens the profile; the payments routes open their tab. */
    @Test
    fun rootPageMenuOpensPages() {
        val main = signIn().get()
        assertTrue(main.page() is MainFragment)
        val payments = main.getString(R.string.root_page_payments)
        assertEquals(null, main.clickableWith(payments))
        snapshot(main, "12-root-page")

        main.tap(main.getString(R.string.root_page_services))
        main.awaitPage("CategoryListFragment")
        main.tap(main.getString(R.string.root_page_documents))
        main.awaitPage("DocumentsFragment")
        PreferencesProvider.from(app).paymentPrefs().markInformerShown()
        main.tap(payments)
        main.awaitPage("PaymentPagerFragment")
        main.tap(main.getString(R.string.root_page_main))
        main.awaitPage(MainFragment::class.java.simpleName)

        main.findViewById<View>(R.id.frpc_fl_header).performClick()
        main.awaitScreen("ProfileFragment")

        // the payment history (from the profile) and the informer's proceed open the payments page on their tab
        val coordinator = (app as MainApplication).navigationComponent.paymentCoordinator()
        coordinator.openPaymentHistory()
        main.awaitPage("PaymentPagerFragment")
        val tabs = main.findViewById<ViewPager2>(R.id.fpg_vp_pages)
        await { tabs.currentItem == 1 }
        assertEquals(1, tabs.currentItem)
        coordinator.onProceedClicked()
        await { tabs.currentItem == 0 }
        assertEquals(0, tabs.currentItem)
    }

    private fun MainActivity.awaitScreen(name: String) {
        fun screen() = supportFragmentManager.findFragmentById(R.id.ab_fl_main_container)?.javaClass?.simpleName
        await { screen() == name }
        assertEquals(name, screen())
    }

    @Test
    fun signInWithPinOpensMainScreen() {
        snapshot(signIn().get(), "6-main-signed-in")
    }

    /** The main screen's own entries as the signed-in user taps them: the informer's account card, a letter in the feed, the assistant. */
    @Test
    fun mainScreenOpensFeatures() {
        server.area<FeedDetailsArea>().addLetter(user.id, "ФНС России", "Налоговое уведомление")
        val main = signIn().get()
        val confirm = main.getString(R.string.fwac_al10_action)
        fun action() = main.window.decorView.touchables.firstOrNull { it is TextView && it.isShown && it.text == confirm }
        await { action() != null }
        action()!!.performClick()
        main.awaitScreen("VerificationMethodChoiceFragment")
        snapshot(main, "7-account-confirmation")

        main.onBackPressed()
        main.awaitScreen(RootPageContainerFragment::class.java.simpleName)
        main.tap("ФНС России")
        main.awaitScreen("GepsDetailsFragment")
        snapshot(main, "8-letter")

        main.onBackPressed()
        main.awaitScreen(RootPageContainerFragment::class.java.simpleName)
        main.findViewById<View>(R.id.fm_iv_robot_icon).performClick()
        main.awaitScreen("RobotQuizFragment")
        snapshot(main, "9-assistant")
    }

    /** Sign-in on the identity provider's page and a new PIN, from a new install to the main screen. */
    private fun signIn(): ActivityController<MainActivity> {
        user
        val controller = start()
        val main = controller.get()
        main.findViewById<View>(R.id.submit_button).performClick()
        main.awaitScreen("AuthorizationFragment")

        // The user fills in the provider's page as the web view would send it; the page's redirect comes back to the app.
        val web = main.findViewById<WebView>(R.id.fa_wv)
        await { shadowOf(web).lastLoadedUrl != null }
        signInOnProviderPage(web, shadowOf(web).lastLoadedUrl)

        // A new PIN, typed twice on the keypad, opens the session and the main screen.
        main.awaitScreen("PincodeFragment")
        repeat(2) { pinKeys.forEach { main.findViewById<View>(it).performClick() } }
        main.awaitScreen(RootPageContainerFragment::class.java.simpleName)
        return controller
    }

    private val user by lazy { server.area<AuthArea>().addUser("user@example.ru", "Secret-1") }

    /** Taps the innermost clickable view that shows [text]. */
    private fun MainActivity.tap(text: String) {
        await { clickableWith(text) != null }
        clickableWith(text)!!.performClick()
    }

    private fun MainActivity.clickableWith(text: String): View? {
        fun shows(view: View): Boolean =
            view is TextView && view.isShown && view.text.toString() == text || view is ViewGroup && view.children.any(::shows)
        return window.decorView.touchables.lastOrNull(::shows)
    }

    private val pinKeys = listOf(R.id.vpk_btn_2, R.id.vpk_btn_5, R.id.vpk_btn_8, R.id.vpk_btn_0)

    /** A document shared over NFC: the sharing dialog starts the app's card emulator, which answers the reader with the document's code. */
    @Test
    fun cardEmulatorAnswersReader() {
        val main = signIn().get()
        server.area<DocumentsArea>().documents.getOrPut(user.id.toString()) { ConcurrentHashMap() }["1"] =
            JsonObject().apply { addProperty("id", "1"); addProperty("type", "MARRIED_CERT"); addProperty("number", "777") }
        val dialog = ShareDocumentDialog().apply { arguments = bundleOf("documentType" to "MARRIED_CERT", "sharingTypeKey" to SharingType.NFC) }
        dialog.showNow(main.supportFragmentManager, null)
        var start: Intent? = null
        await { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.hasExtra("HCE_CMD_KEY") }?.also { start = it } != null }
        assertEquals(HostCardEmulatorService::class.java.name, start!!.component?.className)
        assertEquals("HCE_START_CMD", start!!.getStringExtra("HCE_CMD_KEY"))
        val code = start!!.getStringExtra("HCE_GUID_KEY")!!
        val service = Robolectric.buildService(HostCardEmulatorService::class.java, start).create().startCommand(0, 1).get()
        val select = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x07, 0xF0.toByte(), 0x01, 0x02, 0x03, 0x04, 0x05, 0x06)
        val ok = byteArrayOf(0x90.toByte(), 0x00)
        val error = byteArrayOf(0x6F, 0x00)

        assertArrayEquals(error, service.processCommandApdu(byteArrayOf(0x00, 0xB0.toByte()), null))
        assertArrayEquals(code.toByteArray(), service.processCommandApdu(select, null))
        assertArrayEquals(ok, service.processCommandApdu(ok, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.share_document_success), dialog.binding.stateText.text.toString())
        snapshot(main, "10-share-nfc", dialog.requireDialog().window!!.decorView)
        // After the reader's acknowledgement every further command is refused.
        assertArrayEquals(error, service.processCommandApdu(select, null))
    }

    /** A second document shared over NFC while the card emulator still runs: the reader gets the new document's code. */
    @Test
    fun cardEmulatorAnswersReaderAfterNewStart() {
        val start = Intent(app, HostCardEmulatorService::class.java).putExtra("HCE_CMD_KEY", "HCE_START_CMD").putExtra("HCE_GUID_KEY", "first")
        val controller = Robolectric.buildService(HostCardEmulatorService::class.java, start).create().startCommand(0, 1)
        val select = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x07, 0xF0.toByte(), 0x01, 0x02, 0x03, 0x04, 0x05, 0x06)
        val ok = byteArrayOf(0x90.toByte(), 0x00)
        assertArrayEquals("first".toByteArray(), controller.get().processCommandApdu(select, null))
        assertArrayEquals(ok, controller.get().processCommandApdu(ok, null))
        controller.withIntent(Intent(start).putExtra("HCE_GUID_KEY", "second")).startCommand(0, 2)
        assertArrayEquals("second".toByteArray(), controller.get().processCommandApdu(select, null))
    }

    private fun snapshot(activity: AppCompatActivity, name: String, root: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
