package ru.obvera.payment

import android.os.Looper.getMainLooper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.download.FileDownload
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard.NewCardWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.payment_api.data.network.PaymentApiService
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import stubs.server.PaymentArea
import stubs.server.StubClient
import stubs.server.StubServer

/** The stubs server with a signed-in user, the payment repository against it, and waiting helpers. */
abstract class PaymentTestBase {
    protected val server = StubServer().start()
    protected val client = StubClient(server)
    protected val user = client.signIn()
    protected val area = server.area<PaymentArea>()
    protected val app = RuntimeEnvironment.getApplication()

    init {
        // Downloads go to this test app's cache and out through the app's FileProvider, which keeps the folders it serves for the process.
        FileDownload.context = app
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    protected val repository = repository(client)
    private val collectors = mutableListOf<Job>()

    /** Calls to the coordinator, by method name with their arguments. */
    protected val navigation = mutableListOf<Pair<String, List<Any?>>>()
    protected val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        PaymentCoordinator::class.java.classLoader, arrayOf(PaymentCoordinator::class.java)
    ) { _, method, args -> navigation += method.name to args.orEmpty().toList(); null } as PaymentCoordinator

    /** An activity of the test app, signed in as [user], with the server and the recording coordinator, that screens are shown in. */
    protected val hostActivity by lazy {
        ProfilePrefs(app).userId = user.id.toString()
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
    }

    /** The new-card pay widget's model over [contract] and [storage], as the pay screen builds it. */
    protected fun newCard(contract: PayContract, storage: PayStorage = PayStorage()) = NewCardWidgetViewModel(
        { app.resources }, storage, contract, repository, PaymentHelper(), DeviceInfo(), coordinator, NewCardPaymentHelper(contract),
        PayWidgetErrorProcessor { app.resources }, AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository),
        PayUrlProcessor(coordinator, contract)
    )

    protected fun repository(client: StubClient) = PaymentRepository(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(PaymentApiService::class.java)
    )

    @After
    fun stop() {
        collectors.forEach { it.cancel() }
        server.stop()
    }

    /** Keeps [flow] subscribed on the main thread, as a screen does. */
    protected fun subscribe(vararg flow: Flow<*>) = flow.forEach {
        collectors += CoroutineScope(Dispatchers.Main).launch { it.collect {} }
    }

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A bill issued under [uin] (with the offence [photos]), found by the user, paid by card and approved by the bank: its payment id. */
    protected fun paidBill(uin: String, amount: Double, category: String = "FINE", photos: List<String> = emptyList()): String = runBlocking {
        area.issue(uin, amount, category).photos += photos
        val bill = repository.getBillsByUin(uin, "").data!!.response.bills!!.single()
        val attrs = repository.pay(SamsungPayBody(null, null, "$amount", null, null, null, null, null, null, "${bill.billId}"))
            .data!!.response.params.attrs.single()
        area.approve(attrs.orderIdp!!)
        attrs.paymentId!!
    }
}
