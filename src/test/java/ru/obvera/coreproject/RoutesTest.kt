package ru.obvera.coreproject

import android.Manifest
import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.io.File
import java.util.Date
import java.util.TimeZone
import java.text.DateFormat
import java.text.SimpleDateFormat
import com.google.android.material.datepicker.MaterialDatePicker
import ru.obvera.robot.presentation.view.RobotQuizFragment
import org.robolectric.shadows.ShadowPopupMenu
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import android.view.MotionEvent
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNull
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed_api.data.models.feeds.CounterType
import android.view.View
import android.view.ViewGroup
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import java.util.zip.ZipInputStream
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.security.KeyPairGenerator
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.presentation.view.address.AddressEntryBottomSheetDialog
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address.presentation.view.address.SearchAddressDialog
import ru.obvera.address.presentation.view.dialog.AddressDeleteDialog
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.authorization.presentation.view.recovery.CaptchaFragmentWidget
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.departments.presentation.view.MapFragment
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.coreproject.navigation.push.PushNavigationService
import ru.obvera.coreproject.services.PushMessage
import ru.obvera.document_api.data.models.ChildDocumentsElements
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.di.DocumentApiComponent
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.payment.presentation.view.bankCardSettiings.BankSelectionBottomSheetDialog
import ru.obvera.payment.presentation.view.manualInputBankInfo.ManualInputBankInfoBottomSheetDialog
import ru.obvera.payment.presentation.view.dialogs.ActionCompleteDialog
import ru.obvera.payment.presentation.view.dialogs.HintTabDialog
import ru.obvera.payment.presentation.view.dialogs.SendEmailDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.presentation.view.payLists.PaymentPagerFragment
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import ru.obvera.payment_api.di.DaggerPaymentApiComponent
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.model.UserGender
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.provider.PreferencesProvider
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.services.domain.Category
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services.presentation.view.LicenseInfoBottomSheetDialog
import ru.obvera.services.presentation.view.LicenseScanErrorBottomSheetDialog
import ru.obvera.services.presentation.view.LicenseScanFragment
import ru.obvera.sideauthorization_api.di.DaggerSideAuthApiComponent
import ru.obvera.faq.presentation.view.FaqCommunicationMethodsBottomSheetDialog
import ru.obvera.feed.presentation.dialog.SendFilesBottomSheetDialog
import ru.obvera.feed.presentation.view.GepsDetailsFragment
import ru.obvera.feed.presentation.view.OrderDetailsFragment
import ru.obvera.address.presentation.view.AutoAddressDialog
import ru.obvera.uicomponents.view.edit_text.GUBaseEditText
import ru.obvera.uicomponents.view.edit_text.GuEditText
import ru.rostel.R
import ru.obvera.tutorial.tutorial.TutorialOverlayView
import stubs.server.AccountArea
import stubs.server.AuthArea
import stubs.server.DocumentsArea
import stubs.server.FaqArea
import stubs.server.UserDataArea
import stubs.server.BannerArea
import stubs.server.FeedArea
import stubs.server.FeedDetailsArea
import stubs.server.IncomeArea
import stubs.server.PaymentArea
import stubs.server.PaymentHistoryArea
import stubs.server.PensionArea
import stubs.server.RecoveryArea
import stubs.server.RobotArea
import stubs.server.SideAuthArea
import stubs.server.ProfileArea
import stubs.server.ProfileSettingsArea
import stubs.server.QrSigner
import stubs.server.StatePostArea
import stubs.server.StubServer

/** Routes of the feed, addresses, documents, sign-in, help, the services catalogue and the departments map as the running app takes them, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    private val server = StubServer(8080).start()
    private val app = RuntimeEnvironment.getApplication()
    private val user by lazy { server.area<AuthArea>().addUser("user@example.ru", "Secret-1") }
    private var shown: ActivityController<MainActivity>? = null

    @Before
    fun pointAppAtServer() {
        MainActivity.setFirstLaunch(true)
        Class.forName("ru.obvera.authorization.di.AuthorizationComponentHolder").getDeclaredField("component")
            .apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the folders it serves for the process; each test's app has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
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

    /** A bill paid puts no row in the feed that would open a pay screen of 0 ₽ for it: at the next start the feed shows the bills to pay only. */
    @Test
    fun paidBillAddsNoPayRowToFeed() {
        val area = server.area<PaymentArea>()
        val bill = area.issue("18810177200000000390", 500.0).also { area.list(user.id, it) }
        server.area<FeedArea>().add(user.id, "PAYMENT", "Счёт за детский сад", extId = "4242")
        signIn()
        val payments = DaggerPaymentApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build()
        val order = runBlocking { payments.paymentRepository().pay(SamsungPayBody(null, null, "500.0", null, null, null, null, null, null, "${bill.billId}")) }
        area.approve(order.data!!.response.params.attrs.single().orderIdp!!)
        MainActivity.setFirstLaunch(true)
        val main = open(Intent(app, MainActivity::class.java))
        main.awaitScreen("PincodeFragment")
        main.typePin("2580")
        main.awaitScreen("RootPageContainerFragment")
        main.awaitText("Счёт за детский сад")
        assertFalse(main.views().any { it is TextView && it.isShown && it.text.startsWith("Оплачено") })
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

    /** On a 360x640 screen an application and a letter opened from the feed count read there («Новые») and are drawn read on return; the application archived from its screen leaves the feed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedEventsShowReadAndArchivedOnReturn() {
        val letter = server.area<FeedDetailsArea>().addLetter(user.id, "ФНС России", "Налоговое уведомление")
        val order = server.area<FeedDetailsArea>().addOrder(user.id, "Замена паспорта")
        val main = signIn()
        fun row(title: String) = main.views().lastOrNull { it is TextView && it.isShown && it.text.toString() == title }
        fun unread() = main.views().firstNotNullOfOrNull { (it as? TextView)?.takeIf { it.isShown && it.text.startsWith("Новые") }?.text?.toString() }
        // A row takes a tap half a second after the last one.
        fun open(title: String) = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS).also { main.touch(title) }
        fun readOnReturn(title: String, feed: FeedArea.Feed, left: String?) {
            open(title)
            // The screen has told what its mark's answer changed before it is left.
            fun told() = ((main.screen() as? OrderDetailsFragment)?.viewModel?.resultFlow ?: (main.screen() as? GepsDetailsFragment)?.viewModel?.argsEventsReadOnly)
                ?.replayCache.orEmpty().any { it.containsKey("feed_unread") }
            await { !feed.unread && told() }
            shadowOf(Looper.getMainLooper()).idle()
            main.onBackPressed()
            // The row is drawn read: its title is no longer bold.
            await { (row(title) as? TextView)?.paint?.isFakeBoldText == false && unread() == left }
            assertEquals(left, unread())
            assertFalse((row(title) as TextView).paint.isFakeBoldText)
        }
        main.awaitText("Новые 2")
        readOnReturn("Замена паспорта", order.feed, "Новые 1")
        open("Замена паспорта")
        main.tap(main.getString(R.string.order_archive_title))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The letter, below the application, takes its place.
        await { row("ФНС России") != null }
        assertTrue(order.feed.archive && row("Замена паспорта") == null)
        readOnReturn("ФНС России", letter.feed, null)
    }

    /** A done application's service quiz opens from its details and loads: the server keeps it under the number the app asks by. */
    @Test
    fun orderQuizOpensFromDetails() {
        val area = server.area<FeedDetailsArea>()
        area.addOrder(user.id, "Загранпаспорт").also { area.move(it, FeedDetailsArea.OrderStatus.DONE, null) }
        val main = signIn()
        main.tap("Загранпаспорт")
        main.awaitScreen("OrderDetailsFragment")
        main.tap(main.getString(R.string.order_quiz_button))
        main.awaitScreen("QuizFragment")
        await { main.findViewById<View>(R.id.fqw_g_content)?.isVisible == true }
        assertTrue(main.findViewById<View>(R.id.fqw_g_content).isVisible)
    }

    /** A status's files in an application's history go by e-mail: the sheet offers the user's portal address, the send reaches the server and, sent, the sheet closes. */
    @Test
    fun orderStatusFilesAreSentByEmail() {
        val order = server.area<FeedDetailsArea>().addOrder(user.id, "Загранпаспорт")
        server.area<UserDataArea>().emails[user.id] = "me@mail.ru"
        val main = signIn()
        main.tap("Загранпаспорт")
        main.awaitScreen("OrderDetailsFragment")
        main.tap(main.getString(R.string.order_tab_history))
        touch { main.views().lastOrNull { it is TextView && it.hasOnClickListeners() && it.text.startsWith("Заявление отправлено в ведомство") } }
        val sheet = main.screen()!!.childFragmentManager.let { manager ->
            await { manager.fragments.any { it is SendFilesBottomSheetDialog } }
            manager.fragments.filterIsInstance<SendFilesBottomSheetDialog>().single()
        }
        await { sheet.binding.sfbsdEtEmail.hint == "me@mail.ru" }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        sheet.binding.btnSend.touch()
        await { order.mailed.isNotEmpty() }
        assertEquals("me@mail.ru", order.mailed.single().second)
        await { !sheet.isAdded }
        assertFalse(sheet.isAdded)
    }

    /** An application's current status shows its date as its history row does. */
    @Test
    fun orderStatusShowsItsDateAsHistoryDoes() {
        server.area<FeedDetailsArea>().addOrder(user.id, "Загранпаспорт")
        val main = signIn()
        main.tap("Загранпаспорт")
        main.awaitScreen("OrderDetailsFragment")
        fun rows() = main.views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.startsWith("Заявление отправлено в ведомство") }
        await { rows().size == 2 }
        assertEquals(rows().last(), rows().first())
    }

    /** A bank's requested consent shows its required scope's box ticked, and a touch leaves it so. */
    @Test
    fun requestedConsentKeepsRequiredScopeTicked() {
        val main = openConsents()
        main.touch("Банк")
        main.touch("фамилия, имя, отчество")
        assertTrue(main.views().filterIsInstance<CheckBox>().single { it.text == "фамилия, имя, отчество" }.isChecked)
    }

    /** Consent details left by the system back: a later message of the profile's coordinator is a toast over the consents' list. */
    @Test
    fun consentDetailsLeftByBackLeaveLaterMessagesToAToast() {
        val main = openConsents()
        main.touch("Банк")
        main.awaitScreen("ConsentFragment")
        main.onBackPressed()
        main.awaitScreen("ConsentListFragment")
        (app as MainApplication).navigationComponent.profileCoordinator().showMessage("Готово")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ConsentListFragment", main.screen()?.javaClass?.simpleName)
        assertEquals("Готово", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A feed row's long-press menu archives it and deletes another; the feed's help link opens help. */
    @Test
    fun feedRowMenuArchivesAndDeletesAndHelpOpens() {
        val feeds = server.area<FeedArea>()
        feeds.add(user.id, "ORDER", "Замена паспорта", extId = "11")
        val archived = feeds.add(user.id, "ORDER", "Загранпаспорт", extId = "12")
        val main = signIn()
        fun pick(title: String, item: Int) {
            hold { main.views().lastOrNull { it is TextView && it.isShown && it.text.toString() == title } }
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))
        }
        // The newest row first: the next one takes its place.
        pick("Загранпаспорт", 0)
        await { archived.archive }
        pick("Замена паспорта", 1)
        await { feeds.feeds(user.id).none { it.title == "Замена паспорта" } }
        main.tap(main.getString(R.string.geps_payment_help))
        main.awaitScreen("FaqFragment")
    }

    /**
     * The state post's settings on a 360x640 screen: both of its address rows show, a touch on an organisation's name acts as
     * its row (unsubscribes it), a row's menu icon removes its address, «Добавить адрес» opens the address picker, «Настройки
     * уведомлений» the feed's settings; the profile's address list's card, its menu icon touched, offers «Изменить» and «Удалить»
     * in a menu that the Back key closes over the list, as wide as their words, and a touch on «Удалить» asks to confirm the removal.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the menu's words measured as drawn
    fun statePostAddsAddressAndOpensFeedSettings() {
        serverLevel("PCD")
        val box = server.area<StatePostArea>().mailbox(user.id, mapOf("PR" to ("Почта России" to "SUBSCRIBED"), "FNS" to ("ФНС России" to "SUBSCRIBED")))
        box.addresses = listOf(mapOf("street" to "ул. Арбат"), mapOf("street" to "ул. Тверская"))
        val main = signIn()
        await { PreferencesProvider.from(app).profilePrefs().accountLevel == AccountLevel.PCD }
        (app as MainApplication).navigationComponent.feedCoordinator().openGepsSettings()
        main.awaitText("ФНС России")
        main.awaitText("ул. Тверская")
        main.touch("ФНС России")
        await { box.organizations["FNS"]?.second == "UNSUBSCRIBED" }
        assertEquals("UNSUBSCRIBED", box.organizations["FNS"]?.second)
        touch { main.views().firstOrNull { it.id == R.id.vai_iv_icon_more && it.isShown } }
        fun arbat() = main.views().any { it is TextView && it.isShown && it.text.contains("Арбат") }
        await { !arbat() }
        assertEquals(listOf("ул. Тверская"), box.addresses.map { it["street"] })
        main.tap(main.getString(R.string.state_post_address_add))
        main.dialog<AutoAddressDialog>().dismiss()
        main.tap(main.getString(R.string.bottom_sheet_more_settings))
        main.awaitScreen("GuPostSettingsFragment")
        server.area<ProfileArea>().profiles.getValue(user.id.toString()).addresses[1] = JsonObject().apply { addProperty("type", "PRG"); addProperty("street", "ул. Арбат") }
        (app as MainApplication).navigationComponent.feedCoordinator().openAddresses()
        main.awaitScreen("AddressListFragment")
        fun openMenu() = main.findViewById<View>(R.id.fal_aiv_reg_address).findViewById<View>(R.id.vai_iv_icon_more).touch()
        openMenu()
        val window = shadowOf(app).latestPopupWindow
        // The system sends the Back key to the focused window: the menu's when it can take focus, else the activity's.
        val focused = if (window.isFocusable) window.contentView.rootView else main.window.decorView
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { focused.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(window.isShowing)
        main.awaitScreen("AddressListFragment")
        openMenu()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val menu = (popup as ViewGroup).descendants.filterIsInstance<TextView>().filter { it.isShown }.toList()
        assertEquals(listOf("Изменить", "Удалить"), menu.map { it.text.toString() })
        assertTrue(popup.width >= menu.maxOf { it.paint.measureText(it.text.toString()) })
        menu[1].touch()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) // a list's item click follows its pressed state
        main.dialog<AddressDeleteDialog>()
    }

    /**
     * A help question's search link opens the search; a linked question's answer link opens the question it names,
     * and its feedback link the feedback form.
     */
    @Test
    fun helpQuestionLinksOpenSearchAnotherQuestionAndFeedback() {
        server.area<FaqArea>().faqs += FaqArea.Faq(103, "login", "general", "Не получается войти", "<a href=\"/help/faq/general/pwd\">Восстановление пароля</a>")
        val main = start()
        (app as MainApplication).navigationComponent.profileCoordinator().openHelp(0, "")
        main.awaitScreen("FaqFragment")
        main.tap("Как зарегистрироваться?")
        main.awaitScreen("FaqQuestionFragment")
        main.tap(main.getString(R.string.faq_search_hint))
        main.awaitScreen("FaqSearchFragment")
        main.onBackPressed()
        main.awaitScreen("FaqQuestionFragment")
        main.onBackPressed()
        main.awaitScreen("FaqFragment")
        main.tap("Общие вопросы")
        main.tap("Не получается войти")
        main.awaitScreen("FaqQuestionDetailPagerFragment")
        main.tap("Восстановление пароля")
        main.awaitText("Нажмите «Восстановить» на экране входа.")
        main.tap(main.getString(R.string.faq_feedback))
        main.awaitScreen("PsoFragment")
    }

    /** Has the stub server run [hold] on each request once its answer is made, before it is sent. */
    private fun holdAnswers(hold: (RecordedRequest) -> Unit) {
        val web = StubServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(server) as MockWebServer
        val served = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = served.dispatch(request).also { hold(request) }
        }
    }

    /** Holds a finger on the view [find] gives, at its place as [touch] touches it, until its long press fires. */
    private fun hold(find: () -> View?) {
        val at = Rect()
        var view: View? = null
        // As in touch: an answer that came meanwhile (a list set again) is applied before the finger goes down.
        await { view = find(); val answered = calls.runningCallsCount() == 0; view?.reached(at) == true && answered }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view!!.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.exactCenterX(), at.exactCenterY(), 0))
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        }
    }

    /** The portal's links: a feed item's opens the item, the feed's type reaches the main page as its filter, a look-alike host is no portal. */
    @Test
    fun portalFeedLinksOpenTheItemAndTheFilter() {
        val order = server.area<FeedDetailsArea>().addOrder(user.id, "Замена паспорта")
        val main = signIn()
        shown!!.newIntent(link("feed/${order.feed.id}"))
        main.awaitScreen("PushPincodeFragment")
        main.typePin("2580")
        main.awaitScreen("OrderDetailsFragment")
        main.awaitText("Заявление отправлено в ведомство")

        val resolver = (app as MainApplication).navigationComponent.deeplinkResolver()
        val page = resolver.resolve(server.baseUrl + "feed?type=order")!!.createFragment(FragmentFactory())
        assertEquals(FilterParam(types = listOf(CounterType.ORDER)), page.requireArguments().getParcelable<FilterParam>("filter_param_key"))
        assertNull(resolver.resolve(server.baseUrl.replace("127.0.0.1", "127.0.0.1.example.org") + "feed/${order.feed.id}"))
    }

    /** A letter's link opens the letter: opened signed out, after the sign-in; with the app closed and a PIN set, after the PIN. */
    @Test
    fun letterLinkOpensAfterSignInAndAfterPin() {
        val letter = server.area<FeedDetailsArea>().addLetter(user.id, "ФНС России", "Налоговое уведомление")
        val main = start()
        shown!!.newIntent(link("feed/${letter.feed.id}"))
        main.awaitScreen("LoginFragment")
        signInToPin(main)
        repeat(2) { main.typePin("2580") }
        main.awaitScreen("GepsDetailsFragment")
        main.awaitText("Налоговое уведомление")

        MainActivity.setFirstLaunch(true)
        val again = open(link("feed/${letter.feed.id}"))
        again.awaitScreen("PincodeFragment")
        again.typePin("2580")
        again.awaitScreen("GepsDetailsFragment")
    }

    /** A letter's link opened while its event's answer is on its way: the UI thread doesn't wait for it, the letter opens when it comes. */
    @Test
    fun letterLinkOpensWithoutWaitingOnTheUiThread() {
        val letter = server.area<FeedDetailsArea>().addLetter(user.id, "ФНС России", "Налоговое уведомление")
        val main = signIn()
        shown!!.newIntent(link("feed/${letter.feed.id}"))
        main.awaitScreen("PushPincodeFragment")
        // The event's first answer is held until the test, on the UI thread, has seen it asked for.
        val asked = CountDownLatch(1)
        val released = CountDownLatch(1)
        var heldUntilReleased = false
        holdAnswers { request ->
            if (request.requestUrl?.pathSegments?.lastOrNull() == letter.feed.id.toString() && asked.count > 0) {
                asked.countDown()
                heldUntilReleased = released.await(10, TimeUnit.SECONDS)
            }
        }
        main.typePin("2580")
        await { asked.count == 0L }
        released.countDown()
        main.awaitScreen("GepsDetailsFragment")
        assertTrue(heldUntilReleased)
    }

    /** A push whose address is the app's own feed link opens the event's screen after the PIN, as the link does. */
    @Test
    fun pushWithFeedLinkOpensTheEvent() {
        val letter = server.area<FeedDetailsArea>().addLetter(user.id, "ФНС России", "Налоговое уведомление")
        val main = signIn()
        val push = PushMessage(null, "PUSH_NAVIGATION|screen=feed&url=${server.baseUrl}feed/${letter.feed.id}")
        Robolectric.buildService(PushNavigationService::class.java, Intent().putExtra("PushMessage_key", push)).create().startCommand(0, 1)
        shown!!.newIntent(mainIntent())
        main.awaitScreen("PushPincodeFragment")
        main.typePin("2580")
        main.awaitScreen("GepsDetailsFragment")
    }

    /** Help's feedback page, under its titled toolbar, is the server's plain page; its close button's bridge call reloads the page's screen. */
    @Test
    fun feedbackPageIsServedAndItsCloseReloads() {
        val main = start()
        (app as MainApplication).navigationComponent.faqCoordinator().openPso()
        main.awaitScreen("PsoFragment")
        main.awaitText(main.getString(R.string.send_message))
        val shown = main.screen()
        val web = main.findViewById<WebView>(R.id.web_view)
        await { shadowOf(web).lastLoadedUrl != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains("Android.notify"))

        val bridge = shadowOf(web).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("notify", String::class.java).apply { isAccessible = true }.invoke(bridge, "{\"eventType\": \"exit\"}")
        await { main.screen() !== shown }
        assertEquals("PsoFragment", main.screen()?.javaClass?.simpleName)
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

    /** The profile's «Банковские карты» opens cards and accounts. */
    @Test
    fun profileBankCardsOpenCardsAndAccounts() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.tap(main.getString(R.string.profile_item_bank_cards))
        main.awaitScreen("BankCardSettingsFragment")
    }

    /**
     * «Добавить счёт» on cards and accounts: the form's BIK field opens the bank search, whose manual input labels its boxes; the
     * bank picked there fills the form and closes it, and the account added shows on cards and accounts. The manual BIK box takes digits only.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cardsAndAccountsAddAccountOfPickedBank() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.tap(main.getString(R.string.profile_item_bank_cards))
        main.awaitScreen("BankCardSettingsFragment")
        main.tap(main.getString(R.string.bank_card_settings_add_account))
        main.awaitScreen("BankAccountAddFragment")
        main.findViewById<GuEditText>(R.id.fbaa_tiet_bik).editText.touch()
        main.tap(main.getString(R.string.bank_search_manual_search))
        val manual = main.dialog<ManualInputBankInfoBottomSheetDialog>()
        assertEquals(listOf(main.getString(R.string.bank_info_name), main.getString(R.string.bank_info_bik)),
            listOf(manual.binding.bankNameInput, manual.binding.bankBikInput).filter { it.labelText.isShown }.map { it.label })
        val bik = manual.binding.bankBikInput.editText
        bik.onCreateInputConnection(EditorInfo()).run { "04577З614".forEach { commitText("$it", 1) } }
        assertEquals("04577614", bik.text.toString())
        manual.dismiss()
        main.findViewById<GuEditText>(R.id.fbaa_tiet_bik).editText.touch()
        val search = main.dialog<BankSelectionBottomSheetDialog>().binding
        // Typed again until the BIC directory has come and the bank is found in it
        await {
            search.bsbsEtBikSearch.editText.setText("сбер")
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
            search.bsbsRvSuggestions.adapter!!.itemCount == 1
        }
        main.tap("ПАО Сбербанк")
        await { main.supportFragmentManager.fragments.none { it is BankSelectionBottomSheetDialog } }
        assertTrue(main.supportFragmentManager.fragments.none { it is BankSelectionBottomSheetDialog })
        assertEquals("044525225", main.findViewById<GuEditText>(R.id.fbaa_tiet_bik).editText.text.toString())
        main.findViewById<GuEditText>(R.id.fbaa_get_account_number).editText.setText("40817810438000000001")
        main.tap(main.getString(R.string.select_bank_account_add_account_title))
        main.awaitScreen("BankCardSettingsFragment")
        main.awaitText("ПАО Сбербанк 40817810438000000001")
    }

    /** The payments history's filter: a bill type applied narrows the list to it, one with no payments shows the after-filter texts. */
    @Test
    fun historyFilterNarrowsTheList() {
        val area = server.area<PaymentArea>()
        val bills = listOf(area.issue("18810177200000000320", 500.0), area.issue("18200000000000000321", 300.0, "FNS", "Налог на имущество"))
        area.list(user.id, area.issue("18810177200000000322", 700.0))
        serverLevel("PCD")
        val main = signIn()
        val payments = DaggerPaymentApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build()
        bills.forEach { bill ->
            area.list(user.id, bill)
            val order = runBlocking { payments.paymentRepository().pay(SamsungPayBody(null, null, "${bill.amount}", null, null, null, null, null, null, "${bill.billId}")) }
            area.approve(order.data!!.response.params.attrs.single().orderIdp!!)
        }
        main.touchPayments()
        main.tap(main.getString(R.string.payment_pager_history))
        fun shown() = main.findViewById<RecyclerView>(R.id.fhlRvList).takeIf { it.isShown }?.children?.map { it.findViewById<TextView>(R.id.ibc_tv_title).text.toString() }?.toList()
        await { shown()?.size == 2 }
        main.tap(main.getString(R.string.security_user_actions_menu_filters))
        main.awaitScreen("PaymentHistoryFilterFragment")
        main.tap(main.getString(R.string.payment_history_filter_fns))
        main.tap(main.getString(R.string.payment_history_filter_apply))
        await { shown() == listOf("Налог на имущество") }
        assertEquals(listOf("Налог на имущество"), shown())
        main.tap(main.getString(R.string.security_user_actions_menu_filters))
        main.tap(main.getString(R.string.payment_history_filter_fns))
        main.tap(main.getString(R.string.payment_history_filter_fssp))
        main.tap(main.getString(R.string.payment_history_filter_apply))
        main.awaitText(main.getString(R.string.payment_history_nothing_here_after_filter_tittle))
        main.awaitText(main.getString(R.string.payment_history_nothing_here_after_filter_message))
    }

    /**
     * On a 360x640 screen, the payments history's period typed in the picker and applied: the filter reopened shows its end day as picked;
     * a second period picked and applied there reaches the history's request (the day of the payment made shows it) and the filter reopened.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun historyFilterReopensWithThePeriodsEndDay() {
        val area = server.area<PaymentArea>()
        val bill = area.issue("18810177200000000323", 700.0).also { area.list(user.id, it) }
        serverLevel("PCD")
        val main = signIn()
        // The «Оплаты» button shows once the informer has counted the bill unpaid: paid before, it stays hidden.
        await { main.findViewById<View>(R.id.rpm_payments).isShown }
        val payments = DaggerPaymentApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build()
        val order = runBlocking { payments.paymentRepository().pay(SamsungPayBody(null, null, "${bill.amount}", null, null, null, null, null, null, "${bill.billId}")) }
        area.approve(order.data!!.response.params.attrs.single().orderIdp!!)
        main.touchPayments()
        main.tap(main.getString(R.string.payment_pager_history))
        fun pick(chip: String, start: String, end: String) {
            main.tap(main.getString(R.string.security_user_actions_menu_filters))
            main.tap(chip)
            val picker = main.screen()!!.childFragmentManager.let { manager ->
                await { manager.fragments.any { it is MaterialDatePicker<*> } }
                manager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().requireDialog()
            }
            touch { picker.findViewById(R.id.mtrl_picker_header_toggle) }
            val typed = DateFormat.getDateInstance(DateFormat.SHORT)
            mapOf(R.id.mtrl_picker_text_input_range_start to start, R.id.mtrl_picker_text_input_range_end to end).forEach { (field, day) ->
                picker.findViewById<TextInputLayout>(field).editText!!.setText(typed.format(SimpleDateFormat("dd.MM.yy").parse(day)!!))
            }
            touch { picker.findViewById(R.id.confirm_button) }
            main.tap(main.getString(R.string.payment_history_filter_apply))
        }
        pick(main.getString(R.string.period_date_filter), "12.07.26", "20.10.26")
        // The filter sends its days with Moscow's offset, so the payment's day is its day in Moscow.
        val today = SimpleDateFormat("dd.MM.yy").apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }.format(area.payments(user.id).single().created)
        pick("12.07.26 – 20.10.26", today, today)
        fun shown() = main.findViewById<RecyclerView>(R.id.fhlRvList).takeIf { it.isShown }?.children?.map { it.findViewById<TextView>(R.id.ibc_tv_title).text.toString() }?.toList()
        await { shown() == listOf("Штраф") }
        assertEquals(listOf("Штраф"), shown())
        main.tap(main.getString(R.string.security_user_actions_menu_filters))
        main.awaitText("$today – $today")
    }

    /**
     * A tax that needs the payer's address, his profile holding none: its screen asks for it, the registration address's entry opens,
     * a suggestion of a flat picked there shows on its line without the flat (that is in its own field) and is saved, and the bill
     * reloads without asking for it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun billNeedingAddressIsSavedFromItsEntry() {
        val area = server.area<PaymentArea>()
        area.list(user.id, area.issue("18200000000000000323", 300.0, "FNS", "Налог на имущество").apply { needsAddress = true })
        serverLevel("PCD")
        val main = signIn()
        main.touchPayments()
        main.tap("Налог")
        main.tap("Налог на имущество")
        main.awaitScreen("FnsFragment")
        main.tap(main.getString(R.string.registration_widget_register))
        main.awaitScreen("AddressSaveFragment")
        assertEquals(AddressType.PRG, main.screen()!!.requireArguments().getParcelable<AddressSaveData>(AddressSaveFragment.ADDRESS_SAVE_DATA_KEY)!!.type)
        main.tap(main.getString(R.string.address_select))
        main.dialog<SearchAddressDialog>().binding.fsaEtAddress.setText("Тверская, д. 7, кв. 41")
        main.tap("г. Москва, Москва, ул. Тверская, д. 7, кв. 41")
        val line = main.findViewById<TextView>(R.id.fas_tv_address)
        await { line.text.toString() != main.getString(R.string.address_select) }
        assertEquals("125009, Москва, Москва, Тверская, д. 7", line.text.toString())
        main.tap(main.getString(R.string.address_save))
        main.awaitScreen("FnsFragment")
        fun asked() = main.views().any { it is TextView && it.isShown && it.text == main.getString(R.string.registration_widget_register) }
        await { !asked() }
        assertFalse(asked())
        val saved = server.area<ProfileArea>().profiles.getValue(user.id.toString()).addresses.values.single()
        assertEquals(listOf("PRG", "7", "41"), listOf(saved["type"].asString, saved["house"].asString, saved["flat"].asString))
    }

    /**
     * The state post's «Добавить адрес» on a 360x640 screen: an address typed and picked from the suggestions is taken by «Готово» to its parts,
     * and their «Готово» adds it to the state post; the answer for the empty text the entry opens with, come after the typed text's, doesn't replace its suggestions.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun statePostPickedAddressIsTakenByDone() {
        serverLevel("PCD")
        server.area<StatePostArea>().mailbox(user.id, mapOf("FNS" to ("ФНС России" to "SUBSCRIBED")))
        val main = signIn()
        await { PreferencesProvider.from(app).profilePrefs().accountLevel == AccountLevel.PCD }
        (app as MainApplication).navigationComponent.feedCoordinator().openGepsSettings()
        main.awaitText("ФНС России")
        main.tap(main.getString(R.string.state_post_address_add))
        // The entry's empty text is asked for as it opens; its answer is held until the typed text's has come.
        val typed = CountDownLatch(1)
        holdAnswers { request -> if (request.requestUrl?.queryParameter("q") == "") typed.await(5, TimeUnit.SECONDS) }
        val entry = main.dialog<AutoAddressDialog>().binding
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        entry.faaGetAddress.setInputText("Тверская, д. 12, кв. 5")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        await { entry.faaRvAddresses.childCount > 0 }
        typed.countDown()
        awaitAnswers()
        main.tap("г. Москва, Москва, ул. Тверская, д. 12, кв. 5")
        main.tap(main.getString(R.string.done))
        main.awaitScreen("HandAddressFragment")
        val parts = listOf(R.id.fha_get_street, R.id.fha_get_house, R.id.fha_get_flat).map { main.findViewById<GuEditText>(it) }
        await { parts.last().inputText == "5" }
        assertEquals(listOf("Улица" to "Тверская", "Дом" to "12", "Квартира" to "5"), parts.map { it.label to it.inputText })
        main.touch(main.getString(R.string.done))
        main.awaitScreen("StatePostFragment")
        main.awaitText("Тверская")
    }

    /**
     * The state post's entries on a 360x640 screen: «Ввести вручную» opens the typed address's parts, whose «Готово» hands it back
     * with the kind the entry was opened with, so the edited residence is sent as PLV and the added address as POST.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun statePostHandEntryHandsItsKindOn() {
        serverLevel("PCD")
        val box = server.area<StatePostArea>().mailbox(user.id, mapOf("PR" to ("Почта России" to "SUBSCRIBED")))
        box.addresses = listOf(mapOf("type" to "PLV", "street" to "ул. Арбат", "house" to "1"))
        val main = signIn()
        await { PreferencesProvider.from(app).profilePrefs().accountLevel == AccountLevel.PCD }
        (app as MainApplication).navigationComponent.feedCoordinator().openGepsSettings()
        fun enter(text: String) {
            main.dialog<AutoAddressDialog>().binding.faaGetAddress.setInputText(text)
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            main.tap(main.getString(R.string.address_hand_transfer))
            main.awaitScreen("HandAddressFragment")
            await { main.findViewById<GuEditText>(R.id.fha_get_flat).inputText.isNotEmpty() }
            main.touch(main.getString(R.string.done))
            main.awaitScreen("StatePostFragment")
        }
        main.touch("ул. Арбат, д. 1")
        enter("Арбат, д. 3, кв. 7")
        main.touch(main.getString(R.string.state_post_address_add))
        enter("Тверская, д. 12, кв. 5")
        main.findViewById<View>(R.id.io_sc_subscribed).touch()
        await { box.addresses.size == 2 }
        assertEquals(listOf("PLV", "POST"), box.addresses.map { it["type"] })
    }

    /** Touches the bottom menu's payments item once it has shown (with the pay informer) and the menu has settled around it. */
    private fun MainActivity.touchPayments() {
        await { findViewById<View>(R.id.rpm_payments).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        findViewById<View>(R.id.rpm_payments).touch()
    }

    /** The payments' UIN search opens with the typed number: the stubs server's fine is listed with its sum, and a tap opens its screen. */
    @Test
    fun uinSearchListsTheBillAndOpensIt() {
        server.area<PaymentArea>().issue("18810177200000000555", 4218.6)
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit("18810177200000000555")
        main.awaitScreen("UinScanFragment")
        main.awaitText("4 218,60 ₽")
        main.tap("Штраф")
        main.awaitScreen("FineFragment")
    }

    /** Google Pay chosen for a fine, its sheet closed: the order stays unpaid, and no error tells of a bill the server doesn't hold. */
    @Test
    fun refusedGooglePayShowsNoUnknownBill() {
        val main = openWaysToPay("18810177200000000556")
        main.tap("Google Pay")
        main.awaitText("Оплатить 505 ₽")
        main.findViewById<View>(R.id.fpIbGpayButton).performClick()
        await { server.area<PaymentArea>().payments(user.id).isNotEmpty() }
        assertNull(server.area<PaymentArea>().payments(user.id).single().paidAt)
        val texts = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts() }
        assertFalse(texts.toString(), "No such bill" in texts)
    }

    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) } ?: (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()

    /** A fine paid with Google Pay: its payment's details name the document the fine was issued on. */
    @Test
    fun paidFineDetailsNameItsDocument() {
        val main = openWaysToPay("18810177200000000557")
        main.tap("Google Pay")
        main.awaitText("Оплатить 505 ₽")
        PaymentsClient.approve()
        main.findViewById<View>(R.id.fpIbGpayButton).performClick()
        main.awaitScreen("CheckFragment")
        val payment = server.area<PaymentArea>().payments(user.id).single()
        (app as MainApplication).navigationComponent.paymentCoordinator().openPaymentDetails(payment.paymentId.toString())
        main.awaitScreen("PaymentDetailsFragment")
        main.awaitText("Водительское удостоверение 77 00 %06d".format(payment.bills.single().billId))
    }

    /** A category of the payments page opens its accruals: the user's taxes on the server, not his fine; the one left selected is paid, all through touches. */
    @Test
    fun paymentsCategoryListsItsAccrualsAndPaysSelected() {
        val area = server.area<PaymentArea>()
        val property = listOf("Земельный налог" to 300.5, "Налог на имущество" to 1200.0).mapIndexed { i, (name, sum) ->
            area.issue("1820000000000000030$i", sum, "FNS", name).also { area.list(user.id, it) }
        }.last()
        area.list(user.id, area.issue("18810177200000000309", 500.0))
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().openPrimaryScreen()
        main.tap("Налог")
        main.awaitScreen("AccrualListFragment")
        main.awaitText("Налог на имущество")
        val rows = main.findViewById<ViewGroup>(R.id.falRvAccruals)
        assertEquals(listOf("Начислений: 2", "Земельный налог", "Налог на имущество"),
            rows.children.map { it.findViewById<TextView>(R.id.iubTvTitle).text.toString() }.toList())

        // All selected, the land tax unchecked: the property tax is paid
        main.tap("Выбрать все")
        main.awaitText("Оплатить 1 500,50 ₽")
        val land = rows.children.first { it.findViewById<TextView>(R.id.iubTvTitle).text == "Земельный налог" }.findViewById<CheckBox>(R.id.iubCbCheck)
        await { land.isShown && land.isChecked }
        land.touch()
        main.tap("Оплатить 1 200 ₽")
        main.tap("Банковская карта")
        main.awaitScreen("PayFragment")
        assertArrayEquals(longArrayOf(property.billId), main.screen()!!.requireArguments().getLongArray("billsNumbersLongArray"))
    }

    /** A paid fine's details: "download the receipt" opens the downloaded PDF in an app that shows it, and the receipt sent by e-mail shows it was sent. */
    @Test
    fun paidPaymentsReceiptOpens() {
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.email = "profile@mail.ru"
        val area = server.area<PaymentArea>()
        val bill = area.issue("18810177200000000310", 500.0).also { area.list(user.id, it) }
        val main = signIn()
        // The e-mail dialog offers the address the main page's load of the profile keeps.
        await { PreferencesProvider.from(app).profilePrefs().email == "profile@mail.ru" }
        val payments = DaggerPaymentApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build()
        val order = runBlocking { payments.paymentRepository().pay(SamsungPayBody(null, null, "500.0", null, null, null, null, null, null, "${bill.billId}")) }
        area.approve(order.data!!.response.params.attrs.single().orderIdp!!)
        (app as MainApplication).navigationComponent.paymentCoordinator().openPaymentHistory()
        main.tap("Штраф")
        main.awaitScreen("PaymentDetailsFragment")
        main.tap(main.getString(R.string.pay_variants_download_invoice))
        var receipt: Intent? = null
        await { receipt = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; receipt != null }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", receipt?.action to receipt?.type)
        // The app's FileProvider hands the other app the PDF.
        assertEquals("ru.rostel.fileprovider", receipt?.data?.authority)
        assertTrue(app.contentResolver.openInputStream(receipt!!.data!!)!!.use { String(it.readBytes()) }.startsWith("%PDF"))
        // The e-mail dialog offers the profile's address; sent to the one typed over it, with the field still focused, the receipt's result shows in its own dialog until that is closed.
        main.tap(main.getString(R.string.send_email_title))
        main.dialog<SendEmailDialog>().binding.dseGuetEmail.editText.apply { assertEquals("profile@mail.ru", text.toString()); requestFocus(); setText("user@mail.ru") }
        main.tap(main.getString(R.string.send_email_send))
        assertEquals("Документ отправлен на указанную почту", main.dialog<ActionCompleteDialog>().binding.description.text.toString())
        assertEquals(listOf("user@mail.ru"), server.area<PaymentHistoryArea>().sentReceipts.map { it.second })
        main.tap(main.getString(R.string.close))
        await { main.supportFragmentManager.fragments.none { it is ActionCompleteDialog } }
        assertTrue(main.supportFragmentManager.fragments.none { it is ActionCompleteDialog })
    }

    /** A payment's details: «Связаться с поддержкой» opens the contact channels. */
    @Test
    fun paymentDetailsOpenSupport() {
        val area = server.area<PaymentArea>()
        val bill = area.issue("18810177200000000314", 500.0).also { area.list(user.id, it) }
        val main = signIn()
        val payments = DaggerPaymentApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build()
        runBlocking { payments.paymentRepository().pay(SamsungPayBody(null, null, "500.0", null, null, null, null, null, null, "${bill.billId}")) }
        (app as MainApplication).navigationComponent.paymentCoordinator().openPaymentDetails(area.payments(user.id).single().paymentId.toString())
        main.awaitScreen("PaymentDetailsFragment")
        main.tap(main.getString(R.string.faq_communications))
        main.dialog<FaqCommunicationMethodsBottomSheetDialog>()
    }

    /** The UIN search's «Платежи» opens the payments page. */
    @Test
    fun uinSearchOpensThePaymentsPage() {
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit()
        main.awaitScreen("UinScanFragment")
        main.tap(main.getString(R.string.root_page_payments))
        main.awaitScreen("RootPageContainerFragment")
        val pages = main.screen()!!.childFragmentManager
        await { pages.findFragmentById(R.id.frpc_fl_pages) is PaymentPagerFragment }
        assertTrue(pages.findFragmentById(R.id.frpc_fl_pages) is PaymentPagerFragment)
    }

    /** The pension statement opened offline shows its error; back online, «Повторить» asks the server again, which wants the consent. */
    @Test
    fun pensionStatementRetryAsksAgain() {
        val main = signIn()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.tap(main.getString(R.string.work_and_pension))
        main.awaitText(main.getString(R.string.internet_connection_error_message))
        shadowOf(connectivity).setActiveNetworkInfo(network)
        main.tap(main.getString(R.string.core_error_retry))
        main.awaitText(main.getString(R.string.pension_need_consent))
    }

    /** A sent statement request is checked by the screen itself until the statement shows; «Стаж» opens this year's work experience, which leads on to the earlier years. */
    @Test
    fun pensionStatementLeadsToTheWorkExperience() {
        val pension = server.area<PensionArea>().apply { giveConsent("112-233-445 95") }
        val main = signIn()
        PreferencesProvider.from(app).profilePrefs().snils = "112-233-445 95"
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.tap(main.getString(R.string.work_and_pension))
        main.tap(main.getString(R.string.pension_load))
        await { pension.requested("112-233-445 95") }
        main.tap(main.getString(R.string.pension_service_length))
        main.awaitScreen("ExperienceFragment")
        main.tap(main.getString(R.string.pension_labor_activity))
        main.awaitText("Уход за ребёнком")
        assertFalse(main.screen()!!.requireArguments().getBoolean("keyIsCurrentYear"))
    }

    /** A new pay screen's part sum starts empty with no message under it; a typed zero is refused with a message, and a cleared sum gets the empty one's. */
    @Test
    fun newPayScreenShowsNoPartSumMessageBeforeInput() {
        val main = openWaysToPay("18810177200000000311")
        main.tap("Банковская карта")
        main.awaitScreen("PayFragment")
        val part = main.findViewById<GuEditText>(R.id.wppPartialPriceField)
        main.awaitText("Оплатить 505 ₽")
        assertEquals("", part.error)
        part.editText.setText("0")
        await { part.error.isNotEmpty() }
        assertTrue(part.error.isNotEmpty())
        part.editText.setText("600")
        await { part.error == "Сумма не должна быть больше 500 ₽" }
        part.editText.setText("")
        await { part.error != "Сумма не должна быть больше 500 ₽" }
        assertEquals("Сумма должна быть не меньше 0,01 ₽", part.error)
    }

    /** On a 360x640 screen, a part sum paid by a new card: its order carries the fee of the part, which the button names with it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun partSumsOrderCarriesItsFee() {
        val main = openWaysToPay("18810177200000000316")
        main.tap("Банковская карта")
        main.awaitScreen("PayFragment")
        main.findViewById<GuEditText>(R.id.wppPartialPriceField).editText.setText("250")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.findViewById<GuEditText>(R.id.lvncEtCardNumber).editText.setText("2200 7011 2345 6789")
        main.findViewById<GuEditText>(R.id.tfExpireDate).editText.setText("12/30")
        main.findViewById<GuEditText>(R.id.tfCvv).editText.setText("123")
        main.awaitText("Оплатить 252,50 ₽")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { server.area<PaymentArea>().payments(user.id).isNotEmpty() }
        assertEquals(2.5, server.area<PaymentArea>().payments(user.id).single().expectedFee!!, 0.0)
    }

    /** The ways to pay scroll on the default screen: the phone's balance, in their last list, is reached and taken. */
    @Test
    fun waysToPayReachThePhonesBalance() {
        val main = openWaysToPay("18810177200000000312")
        main.tap("С баланса телефона")
        main.awaitScreen("PayFragment")
    }

    /** E-money picked on the pay screen: the order carries its pay method and the fee the screen shows. */
    @Test
    fun eMoneyOrderCarriesItsMethodAndFee() {
        val main = openWaysToPay("18810177200000000317")
        main.tap("Электронные деньги")
        main.awaitText("Оплатить 507,50 ₽")
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { server.area<PaymentArea>().payments(user.id).isNotEmpty() }
        val payment = server.area<PaymentArea>().payments(user.id).single()
        assertEquals(listOf("EMONEY", 7.5, 7.5), listOf(payment.method, payment.fee, payment.expectedFee))
    }

    /** Samsung Pay not set up on the device: «Оплатить» sends the payer to its set-up, no order is made. */
    @Test
    fun samsungPayNotSetUpOpensItsSetUp() {
        val main = openWaysToPay("18810177200000000318")
        main.tap("Samsung Pay")
        main.awaitText("Оплатить 505 ₽")
        val setUps = SamsungPay.activationOpened
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { SamsungPay.activationOpened > setUps }
        assertEquals(setUps + 1, SamsungPay.activationOpened)
        assertTrue(server.area<PaymentArea>().payments(user.id).isEmpty())
    }

    /** On a 360x640 screen, two of three selected taxes are paid by a new card, all through touches: the button names the fee on both, one order pays both. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun twoSelectedTaxesArePaidByANewCardOnASmallScreen() {
        val area = server.area<PaymentArea>()
        val taxes = listOf("Земельный налог" to 2418.36, "Налог на имущество" to 1133.0, "Транспортный налог" to 6905.5).mapIndexed { i, (name, sum) ->
            area.issue("1820000000000000040$i", sum, "FNS", name).also { area.list(user.id, it) }
        }
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().openPrimaryScreen()
        main.tap("Налог")
        main.awaitScreen("AccrualListFragment")
        main.tap("Выбрать все")
        val rows = main.findViewById<ViewGroup>(R.id.falRvAccruals)
        val property = rows.children.first { it.findViewById<TextView>(R.id.iubTvTitle).text == "Налог на имущество" }.findViewById<CheckBox>(R.id.iubCbCheck)
        await { property.isShown && property.isChecked }
        property.touch()
        main.tap("Оплатить 9 323,86 ₽")
        main.tap("Банковская карта")
        main.awaitScreen("PayFragment")
        main.findViewById<GuEditText>(R.id.lvncEtCardNumber).editText.setText("2200 7011 2345 6789")
        main.findViewById<GuEditText>(R.id.tfExpireDate).editText.setText("12/30")
        main.findViewById<GuEditText>(R.id.tfCvv).editText.setText("123")
        main.awaitText("Оплатить 9 417,10 ₽")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { area.payments(user.id).isNotEmpty() }
        val payment = area.payments(user.id).single()
        assertEquals(listOf(taxes[0], taxes[2]), payment.bills)
        area.approve(payment.orderId)
        assertEquals(listOf(true, false, true), taxes.map { it.payment?.paidAt != null })
    }

    /** A new card's 8-digit number keeps «Оплатить» from sending and shows the number's message; the whole number pays. */
    @Test
    fun newCardsIncompleteNumberIsNotPaid() {
        val main = openWaysToPay("18810177200000000314")
        main.tap("Банковская карта")
        main.awaitScreen("PayFragment")
        val number = main.findViewById<GuEditText>(R.id.lvncEtCardNumber)
        number.editText.setText("2200 7011")
        main.findViewById<GuEditText>(R.id.tfExpireDate).editText.setText("12/30")
        main.findViewById<GuEditText>(R.id.tfCvv).editText.setText("123")
        main.awaitText("Оплатить 505 ₽")
        // The form's scroll to the focused code settles before the finger comes
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { number.error == "Проверьте номер карты" }
        assertEquals("Проверьте номер карты", number.error)
        assertTrue(server.area<PaymentArea>().payments(user.id).isEmpty())
        number.editText.setText("2200 7011 2345 6789")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { server.area<PaymentArea>().payments(user.id).isNotEmpty() }
        assertEquals(505.0, server.area<PaymentArea>().payments(user.id).single().let { it.amount + it.fee }, 0.0)
    }

    /** A saved card's pay screen: «Где найти CVC/CVV» under its code opens the hint of where the code is, with its title and description. */
    @Test
    fun savedCardShowsWhereItsCvvIs() {
        server.area<PaymentArea>().issue("18810177200000000315", 500.0)
        val main = signIn()
        val payments = DaggerPaymentApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build().paymentRepository()
        runBlocking {
            val payId = payments.addBankCard().data!!.response!!.params!!.single { it.name == "Order_IDP" }.value!!
            server.area<PaymentArea>().approve(payId)
            payments.checkCardSum(payId, "1.37")
        }
        (app as MainApplication).navigationComponent.paymentCoordinator().submit("18810177200000000315")
        main.tap("Штраф")
        main.awaitScreen("FineFragment")
        main.awaitText("500 ₽")
        main.tap(main.getString(R.string.bill_pay))
        main.tap("Visa •• 1111")
        main.awaitScreen("PayFragment")
        main.tap(main.getString(R.string.guide_no_cvc_title))
        val hint = main.dialog<HintTabDialog>().requireView()
        await { hint.texts().isNotEmpty() }
        assertEquals(listOf(main.getString(R.string.guide_no_cvc_title), main.getString(R.string.guide_no_cvc_description)), hint.texts())
    }

    /** On a 360x640 screen, the UIN search's «Выбрать несколько» shows the found fines' boxes; the two ticked are paid in one order. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun uinSearchPaysTheTickedBillsTogether() {
        val area = server.area<PaymentArea>()
        val fines = listOf("18810177200000000561", "18810177200000000562").map { area.issue(it, 500.0) }
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit("18810177200000000561")
        main.awaitScreen("UinScanFragment")
        main.awaitText("500 ₽")
        main.findViewById<EditText>(R.id.fusEtUin).setText("18810177200000000562")
        main.tap(main.getString(R.string.payment_uin_find))
        main.tap(main.getString(R.string.payment_uin_select))
        val boxes = { main.findViewById<ViewGroup>(R.id.fusRvBills).children.map { it.findViewById<CheckBox>(R.id.iubCbCheck) }.toList() }
        await { boxes().size == 2 && boxes().all { it.isShown } }
        (0..1).forEach { i -> touch { boxes()[i] } }
        main.tap("Оплатить 1 000 ₽")
        main.tap("Банковская карта")
        main.awaitScreen("PayFragment")
        main.findViewById<GuEditText>(R.id.lvncEtCardNumber).editText.setText("2200 7011 2345 6789")
        main.findViewById<GuEditText>(R.id.tfExpireDate).editText.setText("12/30")
        main.findViewById<GuEditText>(R.id.tfCvv).editText.setText("123")
        main.awaitText("Оплатить 1 010 ₽")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.findViewById<View>(R.id.fpBtnPay).touch()
        await { area.payments(user.id).isNotEmpty() }
        assertEquals(fines, area.payments(user.id).single().bills)
    }

    /** A UIN the server doesn't know, typed in the UIN search: it says the bill couldn't be loaded; a known one typed next lists its bill and the message goes. */
    @Test
    fun uinSearchTellsOfAnUnknownUin() {
        server.area<PaymentArea>().issue("18810177200000000777", 500.0)
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit()
        main.awaitScreen("UinScanFragment")
        main.findViewById<EditText>(R.id.fusEtUin).setText("18810177200000000999")
        main.tap(main.getString(R.string.payment_uin_find))
        main.awaitText(main.getString(R.string.uin_not_loaded))
        main.findViewById<EditText>(R.id.fusEtUin).setText("18810177200000000777")
        main.tap(main.getString(R.string.payment_uin_find))
        main.awaitText("500 ₽")
        assertFalse(main.findViewById<View>(R.id.fusTvText).isShown)
    }

    /** The driving licence's series and number typed key by key: the space comes after the series, and both are saved. */
    @Test
    fun driverLicenceNumberTypedKeyByKeyIsSaved() {
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openDocumentEditing(DocumentType.RF_DRIVING_LICENSE)
        main.awaitScreen("DriverLicenseEditingFragment")
        val number = main.findViewById<EditText>(R.id.fdle_tiet_series_number)
        "1632518470".forEach { number.text.append(it) }
        mapOf(R.id.fdle_tiet_issue_date to "01.02.2010", R.id.fdle_tiet_expiry_date to "01.02.2030", R.id.fdle_tiet_experience to "2009")
            .forEach { (field, text) -> main.findViewById<EditText>(field).setText(text) }
        main.tap("B")
        main.findViewById<View>(R.id.fdle_btn_save).touch()
        val saved = { server.area<DocumentsArea>().documents[user.id.toString()]?.values?.singleOrNull() }
        await { saved() != null }
        assertEquals(listOf("1632", "518470"), listOf("series", "number").map { saved()!![it].asString })
    }

    /** A fine's photo tapped opens the photos screen, which shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun finesPhotoOpensInTheGallery() {
        server.area<PaymentArea>().issue("18810177200000000313", 500.0).photos += "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit("18810177200000000313")
        main.tap("Штраф")
        main.awaitScreen("FineFragment")
        val photos = main.findViewById<RecyclerView>(R.id.ff_rv_photo_list)
        await { photos.isShown && photos.childCount == 1 }
        photos.getChildAt(0).performClick()
        main.awaitScreen("ImagesFragment")
        await { main.findViewById<ImageView>(R.id.fi_ssi_image)?.drawable != null }
        assertTrue(main.findViewById<ImageView>(R.id.fi_ssi_image).drawable != null)
    }

    /** The signed-in user's fine [uin] of 500 ₽ found by its number: its ways to pay. */
    private fun openWaysToPay(uin: String): MainActivity {
        server.area<PaymentArea>().issue(uin, 500.0)
        val main = signIn()
        (app as MainApplication).navigationComponent.paymentCoordinator().submit(uin)
        main.tap("Штраф")
        main.awaitScreen("FineFragment")
        main.awaitText("500 ₽")
        main.tap(main.getString(R.string.bill_pay))
        return main
    }

    /**
     * The address search finds the directory's street; on a 360x640 screen the entry by fields (each filled one under its part's label)
     * has the street's bare name; with «Нет номера дома» its «Готово» reached by scroll shows «Не хватает номера дома» in sight, not a progress,
     * unticked with no house it is off, and a house without a flat completes it, and the search closes.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun addressSearchFindsAndEntrySaves() {
        val main = openAddressEntry()
        val search = main.dialog<SearchAddressDialog>()
        val entry = main.dialog<AddressEntryBottomSheetDialog>().binding
        val labels = (entry.title.parent as ViewGroup).children.filter { it.labelFor != View.NO_ID && it.isShown }.map { it as TextView }
        assertEquals(listOf("Регион" to "Санкт-Петербург", "Город" to "Санкт-Петербург", "Улица" to "Невский", "Индекс" to "191025"),
            labels.map { it.text.toString() to entry.root.findViewById<EditText>(it.labelFor).text.toString() }.filter { it.second.isNotEmpty() }.toList())
        entry.houseNumberMissing.touch()
        entry.apartmentMissing.touch()
        val whole = { v: View -> v.isShown && Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } }
        // Scrolled to, «Готово» shows whole
        entry.confirm.run { requestRectangleOnScreen(Rect(0, 0, width, height), true); assertTrue(whole(this)) }
        entry.confirm.touch()
        // A street without a house is refused with a line in sight, not a progress
        await { whole(entry.faeTvError) }
        assertTrue(whole(entry.faeTvError))
        assertEquals(main.getString(R.string.address_qc_complete4_error), entry.faeTvError.text.toString())
        assertFalse((entry.root.rootView as ViewGroup).descendants.any { it is ProgressBar && it.isShown })
        entry.houseNumberMissing.touch()
        assertFalse(entry.confirm.isEnabled)
        entry.house.setText("28")
        entry.confirm.touch()
        await { !search.isAdded }
        assertFalse(search.isAdded)
    }

    /** The address save screen's search finds the directory's street and opens the entry by fields on it. */
    private fun openAddressEntry(): MainActivity {
        val main = start()
        (app as MainApplication).navigationComponent.addressCoordinator().forwardAddress(AddressSaveData(null, AddressType.PLV))
        main.awaitScreen("AddressSaveFragment")
        main.findViewById<View>(R.id.fas_tv_address).performClick()
        val typed = main.dialog<SearchAddressDialog>().binding.fsaEtAddress.apply { setText("Невский") }
        main.tap("г. Санкт-Петербург, Санкт-Петербург, Невский пр-кт")
        await { typed.text.toString() == "г. Санкт-Петербург, Санкт-Петербург, Невский пр-кт" }
        main.tap(main.getString(R.string.address_not_found_hint) + " " + main.getString(R.string.address_hand_transfer))
        main.dialog<AddressEntryBottomSheetDialog>()
        return main
    }

    /** The entry by fields re-created with the activity (the screen turned) still hands its address to the search, which closes. */
    @Test
    fun addressEntryRecreatedHandsItsAddressOn() {
        openAddressEntry()
        val turned = shown!!.recreate().get()
        val search = turned.dialog<SearchAddressDialog>()
        val entry = turned.dialog<AddressEntryBottomSheetDialog>().binding
        entry.apartmentMissing.touch()
        entry.house.setText("28")
        entry.confirm.touch()
        await { !search.isAdded }
        assertFalse(search.isAdded)
    }

    /** A client's link with a bare flag (no «=») among its parameters is read, the flag with an empty value. */
    @Test
    fun sideAuthLinkWithBareFlagIsRead() {
        val info = SideAuthActivity().parseSessionInfo(Uri.parse("https://portal.example/sideauth?client_id=insurance_app&prompt&redirect_uri=ins%3A%2F%2Fauth&state=s2"))!!
        assertEquals(listOf("ins://auth", "s2", ""), listOf(info.redirectUrl, info.state, info.clientInfo["prompt"]))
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

    /** The PIN's messages stay in view: a repeat that doesn't match the new PIN, then a wrong PIN at the next start. */
    @Test
    fun pinMessagesShow() {
        val main = signInToPin()
        main.typePin("2580")
        main.typePin("1111")
        main.awaitTextStays(main.getString(R.string.pincode_code_mismatch))
        repeat(2) { main.typePin("2580") }
        main.awaitScreen("RootPageContainerFragment")

        MainActivity.setFirstLaunch(true)
        val again = open(Intent(app, MainActivity::class.java))
        again.awaitScreen("PincodeFragment")
        again.typePin("1111")
        again.awaitTextStays(again.getString(R.string.pincode_wrong_code))
    }

    /**
     * A client app's sign-in through this app ends in the redirect with a code: with an SMS code and the scopes'
     * screen, and for a client that asks for a data permission, with the permissions' screen, its optional scope ticked
     * sent too. «Закрыть» on the SMS code's screen and «Запретить» on the scopes' end it with RESULT_CANCELED; a passed
     * SMS code isn't asked again. With a push, the waiting screen names the device that shows it; confirmed on that
     * device, it leads to the scopes' screen, whose Back ends the sign-in too. On 360x640, Back on the permissions' screen and
     * «Назад» touched or the Back key on the push's waiting screen end it with RESULT_CANCELED, no new sign-in asked;
     * «Запретить» on the permissions' screen gives the code with no permission kept. A scope granted
     * before, asked again with a new one, isn't shown again, and granting the new one gives the code.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun clientSignInEndsInRedirectWithCode() {
        signIn()
        val leftByBack = sideAuth("client_id=insurance_app&scope=&redirect_uri=ins%3A%2F%2Fauth&state=s2")
        leftByBack.awaitScreen("RequestPermissionsFragment")
        val asked = server.area<SideAuthArea>().codeRequests
        leftByBack.onBackPressed()
        leftByBack.awaitCancel("RequestPermissionsFragment")
        assertEquals(asked, server.area<SideAuthArea>().codeRequests)
        val declined = sideAuth("client_id=insurance_app&scope=&redirect_uri=ins%3A%2F%2Fauth&state=s2")
        declined.awaitScreen("RequestPermissionsFragment")
        declined.tap(declined.getString(R.string.sideauth_deny))
        declined.awaitRedirect("ins://auth", "s2")
        assertNull(server.area<SideAuthArea>().permissions[user.id])
        val insurance = sideAuth("client_id=insurance_app&scope=&redirect_uri=ins%3A%2F%2Fauth&state=s2")
        insurance.awaitScreen("RequestPermissionsFragment")
        insurance.touch("mobile")
        insurance.tap(insurance.getString(R.string.sideauth_agree))
        insurance.awaitRedirect("ins://auth", "s2")
        assertEquals(setOf("INS_POLICY"), server.area<SideAuthArea>().permissions[user.id])
        assertEquals(listOf("fullname", "mobile"), server.area<SideAuthArea>().permissionScopes["${user.id}:INS_POLICY"])

        server.area<SideAuthArea>().requireSecondFactor(user.id, "sms")
        val query = "client_id=bank_app&scope=fullname&redirect_uri=bank%3A%2F%2Fauth&state=s1"
        val closed = sideAuth(query)
        closed.awaitScreen("SmsCodeFragment")
        closed.tap(closed.getString(R.string.close))
        closed.awaitCancel("SmsCodeFragment")
        val bank = sideAuth(query)
        bank.awaitScreen("SmsCodeFragment")
        val requestId = bank.screen()!!.requireArguments().getString("requestId")!!
        bank.findViewById<EditText>(R.id.fsc_et_code).setText(server.area<SideAuthArea>().smsCode(requestId))
        bank.awaitScreen("RequestScopesFragment")
        bank.tap(bank.getString(R.string.sideauth_deny))
        bank.awaitCancel("RequestScopesFragment")
        val again = sideAuth(query)
        again.awaitScreen("RequestScopesFragment")
        assertTrue(again.findViewById<View>(R.id.frs_btn_accept).height > 0)
        again.tap(again.getString(R.string.sideauth_agree))
        again.awaitRedirect("bank://auth", "s1")

        server.area<SideAuthArea>().requireSecondFactor(user.id, "push", "Pixel 8")
        val leftByButton = sideAuth("client_id=bank_app&scope=mobile&redirect_uri=bank%3A%2F%2Fauth&state=s3")
        leftByButton.awaitScreen("TwoFactorAuthGuideFragment")
        val pushed = server.area<SideAuthArea>().codeRequests
        leftByButton.tap(leftByButton.getString(R.string.ftfag_back))
        leftByButton.awaitCancel("TwoFactorAuthGuideFragment")
        assertEquals(pushed, server.area<SideAuthArea>().codeRequests)
        val leftByKey = sideAuth("client_id=bank_app&scope=mobile&redirect_uri=bank%3A%2F%2Fauth&state=s3")
        leftByKey.awaitScreen("TwoFactorAuthGuideFragment")
        leftByKey.onBackPressed()
        leftByKey.awaitCancel("TwoFactorAuthGuideFragment")
        assertEquals(pushed + 1, server.area<SideAuthArea>().codeRequests)
        val push = sideAuth("client_id=bank_app&scope=mobile&redirect_uri=bank%3A%2F%2Fauth&state=s3")
        push.awaitScreen("TwoFactorAuthGuideFragment")
        await { push.findViewById<TextView>(R.id.phone_info_text).text.contains("Pixel 8") }
        val pushId = push.screen()!!.requireArguments().getString("requestId")!!
        val otherDevice = DaggerSideAuthApiComponent.builder().epguNetworkApi((app as MainApplication).provideEpguNetworkComponent()).build()
        runBlocking { otherDevice.confirmationRepository().confirmPush(pushId, server.area<SideAuthArea>().pushCode(pushId)!!) }
        push.awaitScreen("RequestScopesFragment")
        assertEquals(pushId, push.screen()!!.requireArguments().getString("EXTRA_REQUEST_ID"))
        push.onBackPressed()
        push.awaitCancel("RequestScopesFragment")

        val more = sideAuth("client_id=bank_app&scope=fullname%20mobile&redirect_uri=bank%3A%2F%2Fauth&state=s4")
        more.awaitScreen("RequestScopesFragment")
        more.awaitText("mobile")
        assertFalse(more.views().any { it is TextView && it.isShown && it.text.toString() == "fullname" })
        more.tap(more.getString(R.string.sideauth_agree))
        more.awaitRedirect("bank://auth", "s4")
    }

    /** A notice that can't be closed stays when Back is pressed. */
    @Test
    fun blockingNoticeStaysOnBack() {
        val main = start()
        (app as MainApplication).navigationComponent.authCoordinator()
            .showDisclaimer(MessageV2("android", null, false, null, "Вход недоступен", "Технические работы", "1"))
        main.awaitScreen("DisclaimerFragment")
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DisclaimerFragment", main.screen()?.javaClass?.simpleName)
    }

    /** "Восстановить доступ" opens the identity provider's recovery page, which loads. */
    @Test
    fun recoveryPageLoads() {
        val main = start()
        main.tap(main.getString(R.string.login_recovery))
        main.awaitScreen("AuthorizationFragment")
        val web = main.findViewById<WebView>(R.id.fa_wv)
        await { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.baseUrl + "recovery/", shadowOf(web).lastLoadedUrl)
        OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use {
            assertEquals(200, it.code)
        }
    }

    /** The native recovery screens, opened by their route: what is typed in each reaches its view model, and the new password signs in. */
    @Test
    fun nativeRecoveryScreensTakeWhatIsTyped() {
        server.area<AuthArea>().addUser("+79001234567", "Old-pass1")
        server.area<RecoveryArea>().addAccount(RecoveryArea.Account("+79001234567", mapOf("mbt" to "79001234567"), "+79001234567", null))
        val main = start()
        (app as MainApplication).navigationComponent.authCoordinator().onForgotPassword()
        main.awaitScreen("FindAccountFragment")
        await { main.findViewById<EditText>(R.id.et_enter_data) != null }
        main.findViewById<EditText>(R.id.et_enter_data).apply { setText("8 900 123-45-67") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { main.findViewById<WebView>(R.id.wv_captcha) != null }
        val captcha = shadowOf(main.findViewById<WebView>(R.id.wv_captcha)).getJavascriptInterface("Android")
        (captcha as CaptchaFragmentWidget.CaptchaJsBridge).onVerifyTokenReceived("captcha-token")
        main.setNewPasswordWithSentCode()
    }

    /** A digit of a new phone number deleted and typed again in its middle stays in its place. */
    @Test
    fun phoneDigitCorrectedInTheMiddleStaysInPlace() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.findViewById<View>(R.id.fp_cl_account_setup).touch()
        main.awaitScreen("AccountSetupFragment")
        main.findViewById<View>(R.id.fas_phone).touch()
        main.awaitScreen("AddOrChangePhoneNumberFragment")
        val phone = main.findViewById<EditText>(R.id.faocpn_et_phone)
        val keyboard = phone.onCreateInputConnection(EditorInfo())
        "9172504188".forEach { keyboard.commitText("$it", 1) }
        phone.setSelection("+7 (917) 25".length)
        keyboard.deleteSurroundingText(1, 0)
        keyboard.commitText("3", 1)
        assertEquals("+7 (917) 230-41-88", phone.text.toString())
    }

    /** The recovery's code screen: the code the stand-in sent; then the new password's rules and a mismatch show as typed, and the password field's keyboard key sends a good one that signs in. */
    private fun MainActivity.setNewPasswordWithSentCode() {
        awaitScreen("ConfirmPasswordChangeFragment")
        val requestId = screen()!!.requireArguments().getString("recoveryRequestId")!!
        awaitText("Новый код можно получить через")
        findViewById<EditText>(R.id.et_code).setText(server.area<RecoveryArea>().sentCode(requestId))
        tap(getString(R.string.recovery_confirmation_button_label_continue))
        awaitScreen("NewPasswordFragment")
        val password = findViewById<EditText>(R.id.et_password).apply { setText("abc") }
        val rules = findViewById<RecyclerView>(R.id.rv_rules)
        val error = R.drawable.ic_new_password_indicator_error
        // 8 characters, a capital, a small letter, a digit, a punctuation mark: "abc" has only the small letter.
        await { rules.children.map { it.findViewById<ImageView>(R.id.inpr_iv_icon).drawable?.let { d -> shadowOf(d).createdFromResId } }
            .toList() == listOf(error, error, R.drawable.ic_new_password_indicator_ok, error, error) }
        findViewById<EditText>(R.id.et_confirm_password).setText("abd")
        awaitText(getString(R.string.recovery_new_password_not_match))
        password.setText("New-pass1")
        val confirmation = findViewById<EditText>(R.id.et_confirm_password).apply { setText("New-pass1") }
        assertEquals(0, (password.inputType or confirmation.inputType) and InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // The key a keyboard offers on the password field.
        val keyboard = EditorInfo().also { password.onCreateInputConnection(it) }
        password.onEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        awaitScreen("LoginFragment")
        assertTrue(server.area<AuthArea>().issueFatCode("+79001234567", "New-pass1") != null)
    }

    /**
     * Help: a category row opens its questions under the category's name, and a question there, a found answer
     * and a popular question open by a tap; Back from the popular question, then the questions' toolbar arrow, return to help.
     */
    @Test
    fun helpRowsOpenByTap() {
        val main = start()
        (app as MainApplication).navigationComponent.profileCoordinator().openHelp(0, "")
        main.awaitScreen("FaqFragment")
        main.tap("Как зарегистрироваться?")
        main.awaitScreen("FaqQuestionFragment")
        main.onBackPressed()
        main.awaitScreen("FaqFragment")

        main.tap("Общие вопросы")
        main.awaitScreen("FaqSubcategoriesQuestionsFragment")
        assertEquals("Общие вопросы", main.findViewById<TextView>(R.id.ffsq_title).text.toString())
        main.tap("Как восстановить пароль?")
        main.awaitScreen("FaqQuestionDetailPagerFragment")
        main.onBackPressed()
        main.awaitScreen("FaqSubcategoriesQuestionsFragment")
        // The toolbar's back arrow, touched at its place.
        main.findViewById<ViewGroup>(R.id.ffsq_toolbar).children.filterIsInstance<ImageButton>().single().touch()
        main.awaitScreen("FaqFragment")

        main.findViewById<View>(R.id.ffq_search).performClick()
        main.awaitScreen("FaqSearchFragment")
        main.findViewById<EditText>(R.id.ffs_et_search).setText("пароль")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.tap("Как восстановить пароль?")
        main.awaitScreen("FaqQuestionFragment")
        assertEquals("pwd", main.screen()!!.requireArguments().getString("faqId"))
        main.awaitText("Нажмите «Восстановить» на экране входа.")
    }

    /** A catalogue category with services of its own lists them, a tapped service opens its form on the portal, and the form's file input opens its chooser once the user allows access. */
    @Test
    fun servicesCategoryListsItsServicesAndOneOpensItsForm() {
        val main = start()
        RegionPrefs(app).saveRegion("45000000000", "г. Москва")
        (app as MainApplication).navigationComponent.servicesCoordinator()
            .openCategory(CategoryItem(Category("health", "Здоровье", null, 1), false, false, null, "", "", "Здоровье"))
        main.awaitScreen("PassportListFragment")
        main.awaitText("Вызов врача на дом")
        main.tap("Запись на приём к врачу")
        main.awaitScreen("WebFormWithAuthFragment")
        val web = main.findViewById<WebView>(R.id.fwfwa_wv_content)
        await { shadowOf(web).lastLoadedUrl == server.baseUrl + "health/10000000103" }
        assertEquals(server.baseUrl + "health/10000000103", shadowOf(web).lastLoadedUrl)
        // The form's file input: the user allows the camera, then the files, with the form still started behind.
        shadowOf(web).webChromeClient.onShowFileChooser(web, null, null)
        listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).forEach { permission ->
            shadowOf(Looper.getMainLooper()).idle()
            val asked = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className.endsWith("PermissionActivity") }
            val host = Robolectric.buildActivity(Class.forName(asked.component!!.className).asSubclass(FragmentActivity::class.java), asked).setup().get()
            host.tap("Разрешить")
            shadowOf(app).grantPermissions(permission)
            host.onRequestPermissionsResult(shadowOf(host).lastRequestedPermission.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER })
    }

    /**
     * A category's toolbar: its help action opens the contact channels, where a touched number goes to the dialer and a
     * touched social link opens outside the app; its scan action the license scanner, where a license not in force
     * shows the scan error and, scanned again, one in force shows its page.
     */
    @Test
    fun servicesCategoryToolbarScansALicense() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        RegionPrefs(app).saveRegion("45000000000", "г. Москва")
        (app as MainApplication).navigationComponent.servicesCoordinator()
            .openCategory(CategoryItem(Category("health", "Здоровье", null, 1), false, false, null, "", "", "Здоровье"))
        main.awaitScreen("PassportListFragment")
        main.tap(main.getString(R.string.profile_item_help))
        val sheet = main.dialog<FaqCommunicationMethodsBottomSheetDialog>()
        fun touched(text: String) = main.tap(text).let { shadowOf(app).nextStartedActivity?.let { it.action to it.data } }
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:8 800 555-00-00"), touched("8 800 555-00-00"))
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://t.me/exampleservice"), touched("Telegram"))
        sheet.dismiss()
        main.tap(main.getString(R.string.driver_field_scan))
        main.awaitScreen("LicenseScanFragment")
        val scanner = main.screen() as LicenseScanFragment
        fun scan(number: String) {
            scanner.onDecoded(Result("https://license.example/check?number=$number", null, null, BarcodeFormat.QR_CODE))
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        }
        scan("77-002")
        await { scanner.childFragmentManager.fragments.any { it is LicenseScanErrorBottomSheetDialog } }
        scanner.childFragmentManager.fragments.filterIsInstance<LicenseScanErrorBottomSheetDialog>().single().binding.scanAgainButton.performClick()
        scan("77-001")
        await { scanner.childFragmentManager.fragments.any { it is LicenseInfoBottomSheetDialog } }
        assertTrue(scanner.childFragmentManager.fragments.any { it is LicenseInfoBottomSheetDialog })
    }

    /**
     * The map of service centres opened from help shows the server's offices in view, on the map and in its list, with no exception; an office row's
     * touch shows its details, Back leaves them for the list, and a touched suggestion of the map's search moves the map to its place.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun departmentsMapShowsTheServersOffices() {
        val main = start()
        DepartmentsComponent.DepartmentsComponentFactory.clear(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        (app as MainApplication).navigationComponent.faqCoordinator().openMfcList()
        main.awaitScreen("MapFragment")
        main.awaitText("МФЦ Тверской")
        main.awaitText("МФЦ Арбат")
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), thrown)
        val map = (main.screen() as MapFragment).binding.fmMapView.map
        fun onMap() = map.mapObjects.collections.flatMap { it.placemarks }.map { (it.userData as PointMap).oid }
        await { onMap().size == 2 }
        assertEquals(setOf("1001", "1002"), onMap().toSet())
        val row = main.views().filterIsInstance<TextView>().first { it.text.startsWith("МФЦ Арбат") }
        assertTrue(row.text.toString(), row.text.endsWith(" км"))
        row.touch()
        main.awaitText("Пн–Пт 9:00–21:00")
        main.onBackPressed()
        main.awaitText(main.getString(R.string.departments_tab_title))
        main.findViewById<EditText>(R.id.ldl_et_search).setText("Красная")
        main.tap("Москва, Красная площадь")
        assertEquals(55.7539 to 37.6208, map.cameraPosition.target.let { it.latitude to it.longitude })
    }

    /**
     * Right after sign-in, with no pull-down: a standard account is asked to confirm itself. Its «Подтвердить», the office method:
     * the phone confirmed there by its code, the intro goes on to the office code step.
     */
    @Test
    fun unconfirmedUserIsAskedToConfirmRightAfterSignIn() {
        serverLevel("PVD")
        val main = signIn()
        main.awaitText(main.getString(R.string.main_screen_confirm_messge))
        main.touch(main.getString(R.string.confirm))
        main.touch(main.getString(R.string.account_wizard_method_by_office))
        main.touch(main.getString(R.string.office_verification_phone_not_verified_action))
        main.awaitScreen("AddOrChangePhoneNumberFragment")
        // Typed once the screen's load of the current number has come back and been applied (it empties the number).
        awaitAnswers()
        main.findViewById<EditText>(R.id.faocpn_et_phone).setText("9123456789")
        main.findViewById<View>(R.id.faocpn_btn_continue).touch()
        await { main.findViewById<View>(R.id.faocpn_et_code).isShown }
        main.findViewById<EditText>(R.id.faocpn_et_code).setText(server.area<ProfileSettingsArea>().contactCode(user.id))
        main.findViewById<View>(R.id.faocpn_btn_continue).touch()
        main.touch(main.getString(R.string.office_verification_phone_verified_action))
        main.awaitScreen("OfficeVerificationConfirmFragment")
    }

    /** Right after sign-in, with no pull-down: a confirmed account's hub has its QR-codes section and the state post its senders. */
    @Test
    fun confirmedUserSeesQrCodesAndSendersRightAfterSignIn() {
        serverLevel("PCD")
        server.area<DocumentsArea>().documents.getOrPut(user.id.toString()) { ConcurrentHashMap() }["1"] =
            JsonObject().apply { addProperty("id", "1"); addProperty("type", "MARRIED_CERT"); addProperty("number", "246810") }
        server.area<StatePostArea>().mailbox(user.id, mapOf("FNS" to ("ФНС России" to "SUBSCRIBED")))
        val main = signIn()
        val prefs = PreferencesProvider.from(app).profilePrefs()
        await { prefs.accountLevel == AccountLevel.PCD }
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.awaitText(main.getString(R.string.document_qr_codes))
        (app as MainApplication).navigationComponent.feedCoordinator().openGepsSettings()
        main.awaitText("ФНС России")
    }

    /** Commands given from a background coroutine or during a fragment transaction are applied once it ends. */
    @Test
    fun commandsFromBackgroundOrTransactionsAreApplied() {
        val main = signIn()
        val navigation = (app as MainApplication).navigationComponent
        // An archived filter handed to the main page opens the archive (while the main page is being added).
        navigation.appRouter().newRootScreen(Screens.MainScreen(bundleOf("filter_param_key" to FilterParam(archive = true, types = null))))
        main.awaitScreen("ArchiveFeedListFragment")
        // A code signed by an unknown key: the invalid-document screen (while the details screen is being added).
        val forger = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        navigation.documentCoordinator().openDocumentDetails(null, QrSigner.sign("{\"1\":{\"t\":\"MARRIED_CERT\",\"attrs\":[]}}", forger, ByteArray(8)))
        main.awaitScreen("QrErrorFragment")
        // A saved address closes its screen (from the save's IO coroutine).
        navigation.addressCoordinator().forwardAddress(AddressSaveData(EsiaAddress(null, AddressType.PLV, null, "125009", null,
            region = "г. Москва", city = "Москва", street = "ул. Тверская", house = "12", flat = "5"), AddressType.PLV))
        main.awaitScreen("AddressSaveFragment")
        main.findViewById<View>(R.id.fas_btn_save).performClick()
        main.awaitScreen("QrErrorFragment")
        assertEquals("Тверская", server.area<ProfileArea>().profiles.getValue(user.id.toString()).addresses.values.single()["street"].asString)
    }

    /** Signing out replaces the whole stack with sign-in: Back leaves the app instead of going back to the signed-in pages. */
    @Test
    fun backAfterSigningOutStaysOut() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).performClick()
        main.awaitScreen("ProfileFragment")
        main.tap(main.getString(R.string.profile_unauthorize))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        main.awaitScreen("LoginFragment")
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
        assertEquals(listOf("LoginFragment"), main.supportFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    /** The account actions' arrow, reached from the profile through «Безопасность», returns to that profile, not to a second one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun accountActionsArrowReturnsToProfile() {
        val main = openSecurity()
        val depth = main.supportFragmentManager.backStackEntryCount - 1
        main.touch(main.getString(R.string.security_user_actions_title))
        main.awaitScreen("UserActionsFragment")
        main.screen()!!.requireView().findViewById<ViewGroup>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().touch()
        main.awaitScreen("ProfileFragment")
        assertEquals(depth, main.supportFragmentManager.backStackEntryCount)
    }

    /**
     * The assistant's chat dragged by a finger to its top loads the older messages of the user's dialog, each question above its
     * answer; the message at the top before they came in stays in view.
     */
    @Test
    fun assistantScrolledToTopLoadsOlderMessages() {
        val robot = server.area<RobotArea>()
        val start = System.currentTimeMillis() - 3_600_000
        repeat(25) { robot.answer(user.id.toString(), mapOf("text" to "Вопрос ${it + 1}", "inputType" to "enter"), Date(start + it * 60_000L)) }
        val main = openAssistant()
        val list = main.findViewById<RecyclerView>(R.id.robot_messages)
        // The last 20 questions with their answers, and the greeting
        await { list.adapter!!.itemCount == 41 }
        await {
            list.adapter!!.itemCount == 51 || run {
                val at = Rect().also { list.getGlobalVisibleRect(it) }
                listOf(MotionEvent.ACTION_DOWN to at.top + 10, MotionEvent.ACTION_MOVE to at.top + 60, MotionEvent.ACTION_MOVE to at.bottom - 10, MotionEvent.ACTION_UP to at.bottom - 10)
                    .forEachIndexed { i, (action, y) -> list.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 500L, action, at.exactCenterX(), y.toFloat(), 0)) }
                false
            }
        }
        assertEquals(51, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(main.views().any { it is TextView && it.text.toString() == "Вопрос 6" && it.getGlobalVisibleRect(Rect()) })
        robot.chat.stop()
    }

    /**
     * The assistant's "to order" answer creates the application and opens it with its number; the chat's socket is closed
     * meanwhile, and back from it connected again and answers; «Начать заново» opens the assistant anew.
     */
    @Test
    fun assistantOrderOpensTheApplicationAndRestartOpensItAnew() {
        val chat = server.area<RobotArea>().chat
        val main = openAssistant()
        fun ask(text: String) {
            await { chat.clients.size == 1 }
            main.findViewById<EditText>(R.id.robot_input).setText(text)
            main.findViewById<View>(R.id.robot_send).touch()
        }
        main.awaitText("Здравствуйте!")
        ask("загранпаспорт")
        main.touch("Получение загранпаспорта нового образца")
        main.awaitScreen("WebFormWithAuthFragment")
        assertTrue(main.screen()!!.requireArguments().getString("url")!!.endsWith("10000000101_600101?target=-10000000101&orderId=7001"))
        await { chat.clients.isEmpty() }
        assertTrue(chat.clients.isEmpty())
        main.onBackPressed()
        main.awaitScreen("RobotQuizFragment")
        ask("паспорт")
        main.awaitText("Замена паспорта гражданина РФ")
        val first = main.screen()
        main.touch(main.getString(R.string.robot_restart))
        // The session is closed a moment before the assistant opens anew
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        await { main.screen().let { it is RobotQuizFragment && it !== first } }
        assertTrue(main.screen().let { it is RobotQuizFragment && it !== first })
        chat.stop()
    }

    /** A question sent to the assistant shows above its answer. */
    @Test
    fun assistantShowsTheSentQuestionAboveItsAnswer() {
        val chat = server.area<RobotArea>().chat
        val main = openAssistant()
        main.awaitText("Здравствуйте!")
        await { chat.clients.size == 1 }
        main.findViewById<EditText>(R.id.robot_input).setText("загранпаспорт")
        main.findViewById<View>(R.id.robot_send).touch()
        main.awaitText("Вот что нашлось")
        val texts = main.findViewById<RecyclerView>(R.id.robot_messages).texts()
        assertEquals(texts.indexOf("загранпаспорт") + 1, texts.indexOf("Вот что нашлось"))
        chat.stop()
    }

    /** A popular help question's link to another question opens that question. */
    @Test
    fun popularHelpQuestionLinkOpensThatQuestion() {
        server.area<FaqArea>().faqs.add(0, FaqArea.Faq(103, "login", "general", "Не получается войти", "<a href=\"/help/faq/general/pwd\">Восстановление пароля</a>"))
        val main = signIn()
        main.tap(main.getString(R.string.geps_payment_help))
        main.tap("Не получается войти")
        main.awaitScreen("FaqQuestionFragment")
        main.tap("Восстановление пароля")
        main.awaitText("Нажмите «Восстановить» на экране входа.")
    }

    /** The e-signatures' «Подробнее» opens its help question, asked of the server once. */
    @Test
    fun eSignatureHelpQuestionIsAskedOnce() {
        val faq = server.area<FaqArea>().apply { faqs += FaqArea.Faq(100775, "lk_certs", "general", "Что такое сертификат подписи?", "Сертификат подтверждает вашу подпись.") }
        server.area<FeedArea>().add(user.id, "ESIGNATURE", "Электронная подпись")
        val main = signIn()
        main.tap("Электронная подпись")
        main.awaitScreen("ElectronicSignatureFragment")
        main.touch(main.getString(R.string.electronic_signatures_info))
        main.awaitText("Сертификат подтверждает вашу подпись.")
        assertEquals(listOf("100775"), faq.asked)
    }

    private fun openAssistant(): MainActivity {
        val main = signIn()
        main.findViewById<View>(R.id.fm_iv_robot_icon).touch()
        main.awaitScreen("RobotQuizFragment")
        return main
    }

    /** The security screen's link opens the portal's safety settings page. */
    @Test
    fun securityLinkOpensPortalSafetySettings() {
        val main = openSecurity()
        main.touch(main.getString(R.string.security_safety_settings))
        main.awaitScreen("WebFormWithAuthFragment")
        assertEquals("https://lk.gosuslugi.ru/settings/safety/applications", main.screen()!!.requireArguments().getString("url"))
    }

    /** «Вход на сайты» with the server unreachable: a site switched off shows the app's offline text. */
    @Test
    fun authPortalSwitchedOfflineShowsOfflineText() {
        server.area<StatePostArea>().mailbox(user.id, mapOf("FNS" to ("ФНС России" to "SUBSCRIBED")))
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.findViewById<View>(R.id.fp_inc_consent_procuratory).touch()
        main.touch(main.getString(R.string.auth_portals_title))
        main.awaitText("ФНС России")
        server.stop()
        main.touch("ФНС России")
        main.awaitText(main.getString(R.string.toast_offline_text))
    }

    /** On a 360x640 screen a finger's drags on the main page's feed scroll it to its last row, below the window at first; that row opened and Back, the feed still shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun feedScrollsByFingerToItsLastRow() {
        repeat(25) { server.area<FeedArea>().add(user.id, "ORDER", "Заявление ${it + 1}", date = Date(System.currentTimeMillis() - it * 60_000L)) }
        val main = signIn()
        val list = main.findViewById<RecyclerView>(R.id.flw_rv_feeds)
        await { list.adapter!!.itemCount == 20 }
        fun last() = main.views().any { it is TextView && it.text == "Заявление 25" && it.getGlobalVisibleRect(Rect()) }
        assertFalse(last())
        await {
            val at = Rect().also { list.getGlobalVisibleRect(it) }
            listOf(MotionEvent.ACTION_DOWN to at.bottom - 10, MotionEvent.ACTION_MOVE to at.bottom - 60, MotionEvent.ACTION_MOVE to at.top + 10, MotionEvent.ACTION_UP to at.top + 10)
                .forEachIndexed { i, (action, y) -> list.rootView.dispatchTouchEvent(MotionEvent.obtain(0, i * 500L, action, at.exactCenterX(), y.toFloat(), 0)) }
            last()
        }
        assertTrue(last())
        main.touch("Заявление 25")
        main.awaitScreen("OrderDetailsFragment")
        main.onBackPressed()
        awaitAnswers()
        assertTrue(last())
    }

    /** On a 360x640 screen the security tutorial lies over the screen: «Далее» on its two cards closes it, and «Действия в системе» opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun securityTutorialClosesByNextAndActionsOpen() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.touch(main.getString(R.string.profile_item_security))
        await { main.views().any { it is TutorialOverlayView } }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val overlay = main.views().filterIsInstance<TutorialOverlayView>().single()
        assertTrue(overlay.top == 0 && overlay.height == (overlay.parent as View).height)
        repeat(2) { main.touch(main.getString(R.string.tutorial_ok)) }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(main.views().any { it is TutorialOverlayView })
        main.touch(main.getString(R.string.security_user_actions_title))
        main.awaitScreen("UserActionsFragment")
    }

    /** The signing request's tutorial card shows «Больше не показывать» in a colour readable on the card, beside «Далее». */
    @Test
    fun signTutorialDontShowIsReadable() {
        server.area<FeedDetailsArea>().addSignRequest(user.id, "Договор аренды", "ООО Ромашка", "Договор №5", mapOf("contract" to "%PDF contract"), "2027-01-20T10:00:00.000+0300")
        val main = signIn()
        main.tap("Договор аренды")
        main.awaitScreen("SignDetailFragment")
        await { main.views().any { it.id == R.id.it_bt_dont_show && it.isShown } }
        val dontShow = main.views().filterIsInstance<TextView>().last { it.id == R.id.it_bt_dont_show && it.isShown }
        val card = ((dontShow.parent.parent as View).background as ColorDrawable).color
        assertTrue(ColorUtils.calculateContrast(dontShow.currentTextColor, card) >= 4.5)
    }

    /** «Документы» on the interdepartmental requests (a confirmed account's security item) opens the documents list. */
    @Test
    fun interdepartmentalRequestsOpenTheDocuments() {
        serverLevel("PCD")
        val main = openSecurity()
        main.touch(main.getString(R.string.security_interdepartmental_requests_title))
        main.awaitScreen("InterdepartmentalRequestsFragment")
        main.touch(main.getString(R.string.documents_hub_title))
        main.awaitScreen("DocumentsFragment")
    }

    private fun openSecurity(): MainActivity {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.touch(main.getString(R.string.profile_item_security))
        main.awaitScreen("SecurityFragment")
        // The first-open tutorial of its two rows
        repeat(2) { main.touch(main.getString(R.string.tutorial_ok)) }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        return main
    }

    /** The personal data's «Доступ к геолокации» asks for the location; «Удалить учётную запись» opens the portal's account settings. */
    @Test
    fun personalDataAsksLocationAndOpensAccountDeletion() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.findViewById<View>(R.id.fp_cl_account_setup).touch()
        main.awaitScreen("AccountSetupFragment")
        main.touch(main.getString(R.string.account_setup_location))
        await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("ru.obvera.permissions.internal.PermissionActivity", shadowOf(app).nextStartedActivity.component!!.className)
        main.touch(main.getString(R.string.account_setup_delete_account))
        main.awaitScreen("WebFormWithAuthFragment")
        assertTrue(main.screen()!!.requireArguments().getString("url")!!.endsWith("/settings/account"))
    }

    /**
     * An avatar taken with the camera, confirmed and cropped: once it is uploaded the app is back on the personal data;
     * a password changed from there is confirmed there with «Пароль изменён». A weak new password's message leaves
     * «Сгенерировать пароль» on screen, and its touch fills in a generated one.
     */
    @Test
    fun cameraAvatarAndPasswordChangeEndOnPersonalData() {
        val seen = File(app.cacheDir, "seen.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, seen.path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).performClick()
        main.awaitScreen("ProfileFragment")
        main.findViewById<View>(R.id.fp_cl_account_setup).performClick()
        main.awaitScreen("AccountSetupFragment")
        main.findViewById<View>(R.id.fas_avatar).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        main.awaitScreen("ProfileCameraFragment")
        main.screen()!!.requireView().findViewById<View>(R.id.capture_btn).performClick()
        main.awaitScreen("ProfileConfirmationPhotoFragment")
        main.screen()!!.requireView().findViewById<View>(R.id.confirm_btn).performClick()
        main.awaitScreen("CropAvatarFragment")
        main.screen()!!.requireView().findViewById<View>(R.id.crop).performClick()
        await { server.area<ProfileSettingsArea>().avatars.containsKey(user.id) }
        main.awaitScreen("AccountSetupFragment")
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
        main.findViewById<View>(R.id.fas_password).performClick()
        main.awaitScreen("ChangePasswordFragment")
        main.awaitText("Не менее 8 символов") // the server's rules, which the new password is checked by, are loaded
        val newPassword = main.findViewById<GUBaseEditText>(R.id.new_password_field).apply { inputText = "abc" }
        main.awaitText(main.getString(R.string.password_new_password_not_satisfying))
        main.touch(main.getString(R.string.password_editing_generate_link))
        await { newPassword.inputText.length == 12 }
        assertEquals(12, newPassword.inputText.length)
        mapOf(R.id.current_password_field to "Secret-1", R.id.new_password_field to "Secret-2", R.id.confirm_password_field to "Secret-2")
            .forEach { (field, text) -> main.findViewById<GUBaseEditText>(field).inputText = text }
        main.tap(main.getString(R.string.password_editing_save))
        main.awaitScreen("AccountSetupFragment")
        main.awaitText(main.getString(R.string.password_editing_success_text))
    }

    /** The account confirmation's "Готово" returns to where the confirmation was started, past the wizard's screens. */
    @Test
    fun confirmationDoneReturnsToWhereItStarted() {
        val main = signIn()
        val wizard = (app as MainApplication).navigationComponent.accountWizardCoordinator()
        wizard.openAccount()
        main.awaitScreen("VerificationMethodChoiceFragment")
        wizard.selectBankMethod()
        main.awaitScreen("VerificationByBankFragment")
        wizard.onVerificationDone()
        main.awaitScreen("VerificationCompleteFragment")
        main.findViewById<View>(R.id.done_button).performClick()
        main.awaitScreen("RootPageContainerFragment")
    }

    private fun serverLevel(level: String) {
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.regCtxCfmSte = level
    }

    /**
     * An account confirmed by the office's code, the payments restriction panel shown: a wrong code shows "Неверный код"
     * under the field; after the right one and "Готово" the main page shows the informer, no longer the request to confirm.
     */
    @Test
    fun confirmedAccountShowsOnMainPageAfterDone() {
        server.area<BannerArea>().restrict(user.id)
        val main = signIn()
        main.awaitText(main.getString(R.string.fwac_al10_title))
        await { main.findViewById<View>(R.id.fwibr_iv_restriction_help_icon).isShown }
        val wizard = (app as MainApplication).navigationComponent.accountWizardCoordinator()
        wizard.openAccount()
        wizard.verifyPhone()
        main.awaitScreen("OfficeVerificationConfirmFragment")
        assertFalse(main.views().any { it is TextView && it.isShown && it.text == main.getString(R.string.office_verification_code_error) })
        main.findViewById<GuEditText>(R.id.fovc_et_code).setText("000000")
        main.tap(main.getString(R.string.office_verification_confirm))
        main.awaitText(main.getString(R.string.office_verification_code_error))
        main.findViewById<GuEditText>(R.id.fovc_et_code).setText(server.area<AccountArea>().officeCode(user.id.toString()))
        main.tap(main.getString(R.string.office_verification_confirm))
        main.awaitScreen("VerificationCompleteFragment")
        main.findViewById<View>(R.id.done_button).performClick()
        main.awaitText(main.getString(R.string.informer_empty_subtitle))
        assertFalse(main.views().any { it is TextView && it.isShown && it.text == main.getString(R.string.fwac_al10_title) })
    }

    /** On a 360x640 screen, the SNILS check failed: the main page's status strip, its «Подробнее» touched, opens the SNILS to edit. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun failedSnilsCheckStripOpensTheSnils() {
        server.area<AccountArea>().levels[user.id.toString()] = "SnilsCheckFailed"
        val main = signIn()
        main.touch(main.getString(R.string.fwac_al15_problem_action))
        main.awaitScreen("SnilsEditingFragment")
    }

    /**
     * From the profile's consents (a general one in force): an organization's consent is withdrawn once its revoke dialog is
     * confirmed; a bank's request, come meanwhile, gives only the data left checked and its «Подробнее» opens its details sheet.
     */
    @Test
    fun consentsAreWithdrawnAfterAskingAndGiveTheCheckedData() {
        val consents = server.area<ProfileSettingsArea>().consents(user.id)
        val request = consents.removeAt(0)
        consents += ProfileSettingsArea.Consent(2, "Минцифры России", emptyList(), "A", "DIGITAL_OFFER")
        val given = ProfileSettingsArea.Consent(3, "Страховая", emptyList(), "A").also { consents += it }
        val main = openConsents()
        main.touch("Страховая")
        main.touch(main.getString(R.string.consent_withdraw))
        fun sheet() = main.screen()!!.childFragmentManager.fragments.lastOrNull()?.view
        await { sheet() != null }
        consents += request
        sheet()!!.findViewById<View>(R.id.btn_revoke).touch()
        await { given.status == "D" }
        main.touch("Банк")
        main.touch("паспорт")
        main.touch(main.getString(R.string.consent_accept))
        await { request.status == "A" }
        assertEquals(setOf("fullname"), request.allowed)
        main.touch(main.getString(R.string.frp_addition_info_button_open))
        await { sheet() != null }
        assertEquals("Банк", sheet()!!.findViewById<TextView>(R.id.organization).text.toString())
    }

    /** On a document's screen, the action panel's "Изменить" opens the editor of the document's type. */
    @Test
    fun documentEditOpensItsEditor() {
        keepDocuments(
            "SNILS" to mapOf("number" to "112-233-445 95", "vrfStu" to "VERIFIED"), "MDCL_PLCY" to mapOf("number" to "7700000000000001"),
            "RF_PASSPORT" to mapOf("series" to "4510", "number" to "123456"), "FRGN_PASS" to mapOf("series" to "75", "number" to "1234567")
        )
        val main = signIn()
        val documents = (app as MainApplication).navigationComponent.documentCoordinator()
        listOf(Triple(DocumentType.SNILS, "112-233-445 95", "SnilsEditingFragment"), Triple(DocumentType.MDCL_PLCY, "7700000000000001", "OmsEditingFragment"),
            Triple(DocumentType.RF_PASSPORT, "123456", "RfPassportEditingFragment"), Triple(DocumentType.FRGN_PASS, "1234567", "FrgnEditingFragment")
        ).forEach { (type, number, editor) ->
            documents.navigateToDocument(type)
            main.awaitText(number)
            main.tap(main.getString(R.string.document_bottom_edit))
            main.awaitScreen(editor)
            documents.goBack()
            documents.goBack()
            main.awaitScreen("RootPageContainerFragment")
        }
    }

    /** A SNILS changed in its editor shows on the SNILS screen that the editor returns to. */
    @Test
    fun savedSnilsShowsOnItsScreen() {
        keepDocuments("SNILS" to mapOf("number" to "112-233-445 95", "vrfStu" to "VERIFIED"), "RF_PASSPORT" to mapOf("series" to "4510", "number" to "123456"))
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openSnils()
        main.awaitText("112-233-445 95")
        main.tap(main.getString(R.string.document_bottom_edit))
        main.awaitScreen("SnilsEditingFragment")
        val snils = main.findViewById<EditText>(R.id.vs_tiet_snils)
        await { snils.text.toString() == "112-233-445 95" }
        snils.setText("123-456-789 64")
        snils.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The editor leaves a second after the save.
        await { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); main.screen()?.javaClass?.simpleName == "SnilsFragment" }
        main.awaitText("123-456-789 64")
    }

    /** The user's documents on the server: each [documents] type with its fields. */
    private fun keepDocuments(vararg documents: Pair<String, Map<String, String>>) = documents.forEachIndexed { index, (type, fields) ->
        server.area<DocumentsArea>().documents.getOrPut(user.id.toString()) { ConcurrentHashMap() }["${index + 1}"] = JsonObject().apply {
            addProperty("id", "${index + 1}"); addProperty("type", type); fields.forEach { (key, value) -> addProperty(key, value) }
        }
    }

    /** A user with no INN adds it from the hub's "Добавить документ": a valid INN enables Save, a wrong one shows its message, Save sends it. */
    @Test
    fun newUsersInnIsSavedThroughSave() {
        serverLevel("PCD")
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.tap(main.getString(R.string.documents_hub_add))
        main.tap(main.getString(R.string.documents_list_add_inn))
        main.awaitScreen("PersonalInnFragment")
        val inn = main.findViewById<GuEditText>(R.id.pfi_guet_inn)
        val save = main.findViewById<View>(R.id.pfi_save_button)
        inn.inputText = "760431829537"
        await { save.isEnabled }
        assertTrue(save.isEnabled)
        inn.inputText = "760431829538"
        main.awaitText(main.getString(R.string.inn_control_sum_validation_error))
        inn.inputText = "760431829537"
        await { save.isEnabled }
        save.performClick()
        val saved = { server.area<DocumentsArea>().documents[user.id.toString()]?.values?.singleOrNull()?.let { it["type"].asString to it["number"].asString } }
        await { saved() != null }
        assertEquals("INN" to "760431829537", saved())
    }

    /** A benefits statement's details: «Главная» opens the main page. */
    @Test
    fun benefitsDetailsHomeOpensTheMainPage() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        (app as MainApplication).navigationComponent.documentCoordinator().openHistory()
        main.awaitScreen("BenefitsDetailsFragment")
        main.findViewById<View>(R.id.fbd_btn_home).touch()
        main.awaitScreen("RootPageContainerFragment")
        assertEquals(R.id.rpm_main, main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId)
    }

    /** The previous marriages, then the family screen, leave by their toolbars' arrows. */
    @Test
    fun familyScreensLeaveByTheirArrows() {
        val main = signIn()
        val documents = (app as MainApplication).navigationComponent.documentCoordinator()
        documents.openFamilyDocuments()
        main.awaitScreen("FamilyFragment")
        documents.navigateToPreviousMarriagesSection(false)
        main.awaitScreen("PreviousMarriagesFragment")
        main.touchArrow(R.id.fpm_toolbar)
        main.awaitScreen("FamilyFragment")
        main.touchArrow(R.id.ff_toolbar)
        main.awaitScreen("RootPageContainerFragment")
    }

    /** The income and fees tab's «Документы» leads back to the documents. */
    @Test
    fun incomeTabLeadsBackToTheDocuments() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        (app as MainApplication).navigationComponent.documentCoordinator().openIncomeAndTaxes()
        main.awaitScreen("IncomeAndTaxesMainFragment")
        main.findViewById<View>(R.id.fiaft_btn_documents).touch()
        main.awaitScreen("RootPageContainerFragment")
        assertEquals(R.id.rpm_documents, main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId)
    }

    /** The marriage, divorce and name-change certificate forms and the INN form close by their toolbars' arrows. */
    @Test
    fun certificateAndInnFormsCloseByTheirArrows() {
        val main = signIn()
        val documents = (app as MainApplication).navigationComponent.documentCoordinator()
        listOf(
            Triple({ documents.openDocumentEditing(DocumentType.MARRIED_CERT) }, "MarriageCertificateEditingFragment", R.id.fmce_toolbar),
            Triple({ documents.openDocumentEditing(DocumentType.DIVORCE_CERT) }, "DivorceCertificateEditingFragment", R.id.fdce_toolbar),
            Triple({ documents.openDocumentEditing(DocumentType.NAME_CHANGE_CERT) }, "ChangeNameEditingFragment", R.id.fcnce_toolbar),
            Triple({ documents.navigate("CORRECT_ERROR") }, "InnEditingFragment", R.id.fie_toolbar)
        ).forEach { (open, form, toolbar) ->
            open()
            main.awaitScreen(form)
            main.touchArrow(toolbar)
            main.awaitScreen("RootPageContainerFragment")
        }
    }

    /** Step one of the personal data: the citizenship chosen from it shows there, and its link goes on to step two. */
    @Test
    fun personalDataStepOneChoosesCitizenshipAndGoesOn() {
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openStepOne()
        main.awaitScreen("PersonalDocsNotVerifiedFragment")
        main.tap("Россия")
        main.awaitScreen("CitizenshipModalFragment")
        main.tap("Казахстан")
        main.awaitScreen("PersonalDocsNotVerifiedFragment")
        main.awaitText("Казахстан")
        main.tap(main.getString(R.string.fpdnv_step_two))
        main.awaitScreen("SnilsEditingV2Fragment")
    }

    /** The upgrade's SNILS form: «Найти отделение» opens the offices' page, the confirmation link the ways to confirm. */
    @Test
    fun snilsUpgradeLinksOpenOfficesAndConfirmation() {
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openStepTwo()
        main.awaitScreen("SnilsEditingV2Fragment")
        main.tap(main.getString(R.string.snils_editing_v2_find_office))
        main.awaitScreen("WebFormWithAuthFragment")
        val web = main.findViewById<WebView>(R.id.fwfwa_wv_content)
        await { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://es.pfrf.ru/findOffice/", shadowOf(web).lastLoadedUrl)
        main.onBackPressed()
        main.awaitScreen("SnilsEditingV2Fragment")
        main.tap(main.getString(R.string.account_wizard_title))
        main.awaitScreen("VerificationMethodChoiceFragment")
    }

    /** A vehicle registration certificate: its form resets the brand and with it the model; its screen leaves by the toolbar's arrow. */
    @Test
    fun vehicleCertificateResetsItsBrandAndLeavesByItsArrow() {
        keepDocuments("VEHICLE_CERT" to mapOf("name" to "LADA Vesta", "numberPlate" to "А123ВС77", "brand" to "LADA", "model" to "Vesta"))
        val main = signIn()
        val documents = (app as MainApplication).navigationComponent.documentCoordinator()
        documents.openDocumentDetails(DocumentType.VEHICLE_CERT, "1")
        main.awaitScreen("CertRegTransportFragment")
        documents.navigateToDocument(DocumentType.VEHICLE_CERT, document = Document(id = "1", type = DocumentType.VEHICLE_CERT))
        main.awaitScreen("CertRegTransportEditingFragment")
        val brand = main.findViewById<TextView>(R.id.fcrte_btn_brand)
        val model = main.findViewById<TextView>(R.id.fcrte_btn_model)
        await { brand.text == "LADA" && model.text == "Vesta" }
        main.tap(main.getString(R.string.transport_editing_clear_brand))
        assertEquals(listOf(main.getString(R.string.transport_editing_brand), main.getString(R.string.transport_editing_model)), listOf(brand.text, model.text))
        main.onBackPressed()
        main.awaitScreen("CertRegTransportFragment")
        main.touchArrow(R.id.fcrt_toolbar)
        main.awaitScreen("RootPageContainerFragment")
    }

    /** The driving licence form: the categories left ticked are the ones saved. */
    @Test
    fun driverLicenceSavesTheTickedCategories() {
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openDocumentEditing(DocumentType.RF_DRIVING_LICENSE)
        main.awaitScreen("DriverLicenseEditingFragment")
        mapOf(R.id.fdle_tiet_series_number to "77АВ 123456", R.id.fdle_tiet_issue_date to "01.02.2010", R.id.fdle_tiet_expiry_date to "01.02.2030",
            R.id.fdle_tiet_experience to "2009").forEach { (field, text) -> main.findViewById<EditText>(field).setText(text) }
        listOf("B", "C", "C").forEach { main.tap(it) }
        main.findViewById<View>(R.id.fdle_btn_save).touch()
        val saved = { server.area<DocumentsArea>().documents[user.id.toString()]?.values?.singleOrNull()?.get("categories")?.toString() }
        await { saved() != null }
        assertEquals("[\"B\"]", saved())
    }

    /** The military ID's series and number typed key by key are saved in the order typed. */
    @Test
    fun militaryIdTypedKeyByKeyIsSavedInOrder() {
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openDocumentEditing(DocumentType.MLTR_ID)
        main.awaitScreen("MilitaryIdEditingFragment")
        // Typed once the form's load has come back and been applied (it fills the fields).
        awaitAnswers()
        val series = main.findViewById<GuEditText>(R.id.fme_guet_series_number).editText
        val keyboard = series.onCreateInputConnection(EditorInfo())
        "АК3728101".forEach { keyboard.commitText("$it", 1); shadowOf(Looper.getMainLooper()).idle() }
        main.findViewById<GuEditText>(R.id.fme_guet_issued_by).inputText = "Военный комиссариат"
        main.findViewById<GuEditText>(R.id.fme_guet_issued_date).inputText = "01.02.2010"
        val save = main.findViewById<View>(R.id.ous_btn_action)
        await { save.isEnabled }
        save.touch()
        val saved = { server.area<DocumentsArea>().documents[user.id.toString()]?.values?.singleOrNull()?.let { it["series"].asString to it["number"].asString } }
        await { saved() != null }
        assertEquals("АК" to "3728101", saved())
    }

    /** The personal documents' «Добавить» of the military ID opens its form. */
    @Test
    fun militaryIdAddOpensItsForm() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.tap(main.getString(R.string.personal_documents))
        main.awaitScreen("PersonalDocumentsFragment")
        // The list, once both of its loads (on creation and on resume) have come back, scrolled down to its end as a swipe
        // does: the military ID's row is below the first ones.
        val list = main.findViewById<RecyclerView>(R.id.fpd_rv_personal_documents)
        await { calls.runningCallsCount() == 0 && (list.adapter?.itemCount ?: 0) > 4 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        main.touch(main.getString(DocumentType.MLTR_ID.titleResId))
        main.awaitScreen("MilitaryIdEditingFragment")
    }

    /** A child's certificate, added with the child, is deleted from his screen on the server. */
    @Test
    fun childCertificateIsDeleted() {
        val main = signIn()
        runBlocking {
            DocumentApiComponent.create(app).documentRepository().addChild(user.id.toString(), ChildFullData(null, null, "Иванов", "Пётр", null,
                UserGender.Gender.M, "01.02.2015", ChildDocumentsElements(listOf(Document(type = DocumentType.RF_BRTH_CERT, series = "XII-АБ", number = "123456")))))
        }
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.tap(main.getString(R.string.family_and_children))
        main.awaitScreen("FamilyFragment")
        main.tap("Иванов Пётр")
        main.awaitScreen("ChildDocumentsFragment")
        main.touch(main.getString(DocumentType.RF_BRTH_CERT.titleResId))
        main.awaitScreen("BirthCertificateFragment")
        main.tap(main.getString(R.string.document_delete_alert_positive))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val elements = { server.area<DocumentsArea>().kids.getValue(user.id.toString()).values.single()["documents"].asJsonObject["elements"].asJsonArray }
        await { elements().isEmpty }
        assertTrue(elements().isEmpty)
    }

    /** «О приложении»'s licence agreement opens its page, which the server serves. */
    @Test
    fun licenceAgreementPageLoads() {
        val main = signIn()
        main.findViewById<View>(R.id.frpc_fl_header).performClick()
        main.awaitScreen("ProfileFragment")
        main.findViewById<View>(R.id.fp_inc_about).findViewById<View>(R.id.npfi_cv_item).touch()
        main.awaitScreen("AboutFragment")
        main.tap(main.getString(R.string.about_license))
        main.awaitScreen("PolicyFragment")
        val web = main.findViewById<WebView>(R.id.fp_web_view)
        await { shadowOf(web).lastLoadedUrl != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains(main.getString(R.string.about_license)))
    }

    /** A 2-NDFL certificate's «Скачать с электронной подписью» hands on an archive of its file and signature. */
    @Test
    fun certificateFilesDownloadAsAnArchive() {
        server.area<IncomeArea>().of(user.id).references += mapOf("id" to "1", "year" to "2024", "formationDateISO8601" to "2025-02-01T10:00:00+03:00",
            "data" to listOf(mapOf("orgInfo" to mapOf("fullName" to "ООО «Ромашка»"), "incInfo" to listOf(mapOf("rate" to "13", "income" to "100000", "tax" to "13000")),
                "files" to listOf(mapOf("fileLink" to mapOf("objectId" to "77", "objectTypeId" to "2", "mnemonic" to "ndfl.pdf"),
                    "signLink" to mapOf("objectId" to "77", "objectTypeId" to "2", "mnemonic" to "ndfl.pdf.sig"))))))
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.frpc_bnv_menu).selectedItemId = R.id.rpm_documents
        main.tap(main.getString(R.string.income_and_taxes))
        main.awaitScreen("IncomeAndTaxesMainFragment")
        main.tap(main.getString(R.string.income_category_2_ndfl_title))
        main.tap("Справка 2-НДФЛ за 2024 год")
        main.awaitScreen("TwoNdflFragment")
        main.findViewById<View>(R.id.itnd_v_menu_target).touch()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(main.getString(R.string.income_and_taxes_download_with_electronic_signature), menu.menu.getItem(0).title)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        var archive: Intent? = null
        await { archive = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; archive != null }
        assertEquals(Intent.ACTION_VIEW to "application/zip", archive?.action to archive?.type)
        val entries = ZipInputStream(app.contentResolver.openInputStream(archive!!.data!!)).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
        assertEquals(listOf("ndfl.pdf", "ndfl.pdf.sig"), entries)
    }

    private fun MainActivity.touchArrow(toolbar: Int) = findViewById<ViewGroup>(toolbar).children.filterIsInstance<ImageButton>().single().touch()

    /** A document QR code the server doesn't know opens the invalid-document screen. */
    @Test
    fun unknownDocumentQrShowsInvalidDocument() {
        val main = signIn()
        (app as MainApplication).navigationComponent.documentCoordinator().openDocumentDetails(null, "unknown-code")
        main.awaitScreen("QrErrorFragment")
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

    /** The services catalogue's first-open tutorial covers the catalogue with its text shown, and a touch on "Далее" closes it. */
    @Test
    fun servicesTutorialLeavesAfterNext() {
        val main = signIn()
        main.findViewById<View>(R.id.rpm_services).performClick()
        await { main.views().any { it is TutorialOverlayView } }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val overlay = main.views().filterIsInstance<TutorialOverlayView>().single()
        assertTrue(overlay.height > 0 && overlay.height == (overlay.parent as View).height)
        val header = main.views().filterIsInstance<TextView>().single { it.text == main.getString(R.string.services_category_header_tutorial) }
        assertTrue(header.getGlobalVisibleRect(Rect()))
        main.touch(main.getString(R.string.tutorial_ok))
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(main.views().any { it is TutorialOverlayView })
    }

    /** Touches the shown view with [text] at its place on the screen, as a finger does. */
    private fun MainActivity.touch(text: String) = touch { views().lastOrNull { it is TextView && it.isShown && it.text.toString() == text } }

    private fun View.touch() = touch { this }

    /**
     * Touches the view [find] gives at the middle of its shown part of its window, as a finger does: scrolled into view first,
     * or the bottom sheet it is in pulled up where it is cut off, and once nothing covers it there (the bottom bar, a loading
     * overlay); found again while its screen still changes (a list bound anew) and once the app waits for no answer that would bind it anew.
     */
    private fun touch(find: () -> View?) {
        val at = Rect()
        var view: View? = null
        // The calls are counted before reached() idles, so an answer that came meanwhile is applied before the touch.
        await { view = find(); val answered = calls.runningCallsCount() == 0; view?.reached(at) == true && answered }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view!!.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.exactCenterX(), at.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Brings the view into sight as [touch] does; true once a touch at the middle of its shown part [at] goes to it. */
    private fun View.reached(at: Rect): Boolean {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        shadowOf(Looper.getMainLooper()).idle()
        if (!getGlobalVisibleRect(at) || at.height() < height) ancestors()
            .forEach { ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.state = BottomSheetBehavior.STATE_EXPANDED }
        shadowOf(Looper.getMainLooper()).idle()
        return getGlobalVisibleRect(at) && rootView.hit(at.centerX(), at.centerY())?.let { it == this || it in ancestors() || this in it.ancestors() } == true
    }

    private fun View.ancestors() = generateSequence(parent as? View) { it.parent as? View }

    /** The view a touch at ([x], [y]) of the window goes to: the topmost clickable one there. */
    private fun View.hit(x: Int, y: Int): View? = takeIf { isShown && Rect().also { getGlobalVisibleRect(it) }.contains(x, y) }?.let {
        (this as? ViewGroup)?.children?.sortedBy { it.z }?.toList()?.asReversed()?.firstNotNullOfOrNull { it.hit(x, y) }
            ?: takeIf { isClickable || isLongClickable }
    }

    /** Every view of the activity's window. */
    private fun MainActivity.views(): List<View> =
        generateSequence(listOf<View>(window.decorView)) { level -> level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }
            .flatten().toList()

    /** The app's client's calls to the server. */
    private val calls get() = (app as MainApplication).provideEpguNetworkComponent().okHttpClient().dispatcher

    /** Waits until no call to the server runs and the answers that came are applied. */
    private fun awaitAnswers() {
        await { calls.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(done: () -> Boolean) = repeat(200) {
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

    /** Touches the text [text] of the innermost clickable view, in the activity or a dialog, that shows it. */
    private fun FragmentActivity.tap(text: String) {
        fun shown(view: View): View? = view.takeIf { it is TextView && it.isShown && it.text.toString() == text }
            ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::shown)
        fun touchables() = supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .plus(window.decorView).flatMap { it.touchables }.mapNotNull(::shown)
        touch { touchables().lastOrNull() }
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
        val main = open(shadowOf(app).nextStartedActivity)
        main.awaitScreen("DisclaimerFragment")
        main.onBackPressed()
        main.awaitScreen("LoginFragment")
        return main
    }

    /** Signs [user] in through the provider's page from [main]'s sign-in screen: the screen of a new PIN. */
    private fun signInToPin(main: MainActivity = start()): MainActivity {
        user
        main.findViewById<View>(R.id.submit_button).performClick()
        main.awaitScreen("AuthorizationFragment")
        val web = main.findViewById<WebView>(R.id.fa_wv)
        await { shadowOf(web).lastLoadedUrl != null }
        signInOnProviderPage(web, shadowOf(web).lastLoadedUrl)
        main.awaitScreen("PincodeFragment")
        return main
    }

    /** Signs [user] in through the provider's page and a new PIN: the main screen. */
    /** Signed in, the profile's consents list opened. */
    private fun openConsents(): MainActivity = signIn().also { main ->
        main.findViewById<View>(R.id.frpc_fl_header).touch()
        main.awaitScreen("ProfileFragment")
        main.findViewById<View>(R.id.fp_inc_consent_procuratory).touch()
        main.touch(main.getString(R.string.consents_title))
    }

    private fun signIn(): MainActivity {
        val main = signInToPin()
        repeat(2) { main.typePin("2580") }
        main.awaitScreen("RootPageContainerFragment")
        return main
    }

    private fun MainActivity.typePin(pin: String) = pin.forEach {
        val keys = listOf(R.id.vpk_btn_0, R.id.vpk_btn_1, R.id.vpk_btn_2, R.id.vpk_btn_3, R.id.vpk_btn_4,
            R.id.vpk_btn_5, R.id.vpk_btn_6, R.id.vpk_btn_7, R.id.vpk_btn_8, R.id.vpk_btn_9)
        findViewById<View>(keys[it - '0']).performClick()
    }

    /** [text] is shown, and still is once its screen's animations have had time to run. */
    private fun MainActivity.awaitTextStays(text: String) {
        awaitText(text)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        awaitText(text)
    }

    /** The app's screen that [intent] opens, over the one shown so far. */
    private fun open(intent: Intent): MainActivity {
        shown?.pause()?.stop()
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { shown = it }.setup().get()
    }

    /** The portal's [path] opened from outside: the intent that brings the app forward. */
    private fun link(path: String): Intent {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + path))).setup()
        return mainIntent()
    }

    /** The intent that brings the app's main activity forward. */
    private fun mainIntent() = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }

    /** A client app opens this app's sign-in with its [query]: the app's screen that takes it over. */
    private fun sideAuth(query: String): MainActivity {
        shown?.pause()?.stop()
        shown = null
        Robolectric.buildActivity(SideAuthActivity::class.java, Intent(app, SideAuthActivity::class.java)
            .setData(Uri.parse("https://portal.example/sideauth?$query"))).setup()
        return open(generateSequence { shadowOf(app).nextStartedActivity }.last())
    }

    /** The screen hands the client back its redirect with the code and [state]. */
    private fun MainActivity.awaitRedirect(redirect: String, state: String) {
        await { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        val answer = shadowOf(this).resultIntent.data!!
        assertTrue(answer.toString().startsWith(redirect))
        assertEquals(state, answer.getQueryParameter("state"))
        assertTrue(server.area<SideAuthArea>().accessCodes.containsKey(answer.getQueryParameter("code")))
    }

    /** The screen [name] ends the client's sign-in with RESULT_CANCELED and asks nothing more. */
    private fun MainActivity.awaitCancel(name: String) {
        await { isFinishing }
        assertTrue(isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(this).resultCode)
        assertEquals(name, screen()?.javaClass?.simpleName)
    }

    /** A restricted, unconfirmed user's main page settles: a layout once its restrictions panel shows asks for no more (an endless one fails, not hangs). */
    @Test
    fun restrictedMainPageSettles() {
        server.area<BannerArea>().restrict(user.id)
        val main = signInToPin()
        var layouts = 0
        main.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { assertTrue("endless layout", ++layouts < 1000) }
        repeat(2) { main.typePin("2580") }
        main.awaitText(main.getString(R.string.fwac_al10_action))
        await { main.findViewById<View>(R.id.fwibr_iv_restriction_help_icon).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        main.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On a 360x640 screen a pull on the main page shows an event added on the server since its feed was loaded. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun mainPagePullShowsNewFeedEvent() {
        val feeds = server.area<FeedArea>()
        feeds.add(user.id, "ORDER", "Замена паспорта")
        val main = signIn()
        main.awaitTextStays("Замена паспорта")
        feeds.add(user.id, "ORDER", "Загранпаспорт")
        // The pull as the spinner's end reports it (Robolectric draws no spinner to its end).
        val swipe = main.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.fm_swipe_refresh)
        (swipe.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        main.awaitText("Загранпаспорт")
    }

    /** The feedback page's file input on a phone with a camera app: the camera gets the app's FileProvider uri for its photo. */
    @Test
    fun feedbackPageCameraGetsTheProvidersUri() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        val main = start()
        (app as MainApplication).navigationComponent.faqCoordinator().openPso()
        main.awaitScreen("PsoFragment")
        val web = main.findViewById<WebView>(R.id.web_view)
        shadowOf(web).webChromeClient.onShowFileChooser(web, null, null)
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals("ru.rostel.fileprovider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.authority)
    }

    /** The manifest, as the host reads it, declares each permission that the app's code asks for (nothing asks to record sound). */
    @Test
    fun manifestDeclaresThePermissionsTheCodeAsks() {
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toSet()
        val asked = PermissionType.values().filter { it != PermissionType.RECORD }.map { it.type }
        assertTrue((asked - declared).toString(), declared.containsAll(asked))
    }

    /** Recovery of an account with a secret question, a phone and an e-mail: the passport, a wrong answer refused, the right one, the e-mail chosen, then its code and a new password sign in. */
    @Test
    fun recoveryTakesPassportAnswerAndChosenContact() {
        server.area<AuthArea>().addUser("+79001234567", "Old-pass1")
        server.area<RecoveryArea>().addAccount(RecoveryArea.Account("+79001234567", mapOf("mbt" to "79001234567", "serNum" to "4506123456"),
            "+79001234567", "ivan@mail.ru", "Девичья фамилия матери?", "Иванова"))
        val main = start()
        (app as MainApplication).navigationComponent.authCoordinator().onForgotPassword()
        await { main.findViewById<EditText>(R.id.et_enter_data) != null }
        main.findViewById<EditText>(R.id.et_enter_data).apply { setText("8 900 123-45-67") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { main.findViewById<WebView>(R.id.wv_captcha) != null }
        (shadowOf(main.findViewById<WebView>(R.id.wv_captcha)).getJavascriptInterface("Android") as CaptchaFragmentWidget.CaptchaJsBridge).onVerifyTokenReceived("captcha-token")
        await { main.findViewById<EditText>(R.id.et_enter_data)?.hint == "Паспорт РФ" }
        main.findViewById<EditText>(R.id.et_enter_data).apply { setText("4506123456") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        main.awaitText("Девичья фамилия матери?")
        main.findViewById<EditText>(R.id.answer_input).apply { setText("Петрова") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(main.getString(R.string.recovery_secret_is_incorrect)))
        ShadowDialog.getLatestDialog().dismiss()
        main.findViewById<EditText>(R.id.answer_input).apply { setText("Иванова") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        main.awaitText("***4567")
        main.tap("i***@mail.ru")
        main.awaitScreen("ConfirmPasswordChangeFragment")
        main.awaitText("i***@mail.ru")
        main.setNewPasswordWithSentCode()
    }
}
