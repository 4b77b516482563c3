/*
 * Runs three disclaimer widget view models against a stub server, through the repository that
 * DaggerDisclaimerApiComponent builds from a hand-made EpguNetworkApi. Before each test, Main is
 * replaced by an unconfined test dispatcher, so coroutines dispatched to Main run at once on the
 * calling thread. Network replies are awaited by polling. The first test covers main-screen and
 * unavailable-service notices. The second signs users in on the stub client and checks a
 * service-target notice's per-user agreement status.
 */
package ru.obvera.disclaimer

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerMainViewModelWidget
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerNaViewModelWidget
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerServiceTargetViewModelWidget
import ru.obvera.disclaimer.utils.mappers.map
import ru.obvera.disclaimer_api.data.models.ResponseStatus
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.disclaimer_api.di.DaggerDisclaimerApiComponent
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DisclaimerWidgetsTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = DisclaimerPrefs(context)
    /**
     * Only retrofit and okHttpClient use the stub client, while gson() returns a plain Gson and
     * deviceInfo throws. The component must therefore not ask for device info in these tests.
     */
    private val repository = DaggerDisclaimerApiComponent.builder().epguNetworkApi(object : EpguNetworkApi {
        private val retrofit = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
        override fun retrofit() = retrofit
        override fun okHttpClient() = client.http
        override fun gson() = Gson()
        override fun deviceInfo() = error("not used")
    }).build().disclaimerRepository()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        // Main is restored so later tests get the usual dispatcher.
        Dispatchers.resetMain()
        server.stop()
    }

    /**
     * Unlike the waitFor helpers in the map tests, this does not idle the main looper. After 10 s
     * it fails with IllegalStateException.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition not met in time" }
            Thread.sleep(20)
        }
    }

    @Test
    fun `main screen notices show until hidden, unavailable-service notices load`() {
        val main = DisclaimerMainViewModelWidget(repository, prefs).apply { onCreate() }
        awaitUntil { main.disclaimers.value.isNotEmpty() }
        assertEquals(listOf("Новое в приложении"), main.disclaimers.value.map { it.message!!.title })
        // Hiding records the notice id in prefs and clears the list at once, so no wait is needed.
        main.hideDismissed()
        assertEquals(emptyList<Any>(), main.disclaimers.value)
        assertTrue("2" in prefs.dismissed())

        val na = DisclaimerNaViewModelWidget(repository).apply { onCreate() }
        awaitUntil { na.disclaimers.value.isNotEmpty() }
        // Pairs of title and closable flag; the unavailable-service notice must not be closable.
        assertEquals(listOf("Сервис недоступен" to false), na.disclaimers.value.map { it.message!!.title to it.message!!.closable })
    }

    @Test
    fun `a service notice shows whether this user has agreed, accepting it hides it`() {
        // signIn returns the user whose id is sent with the agreement below.
        val user = client.signIn()
        val viewModel = DisclaimerServiceTargetViewModelWidget(repository, prefs, ProfilePrefs(context))
        // Fetched directly and mapped with GlobalScope into one item. The view model then updates
        // that item's status in place, and the waits below read it.
        val item = runBlocking { repository.getDisclaimers(listOf(DisclaimerMnemonic(DisclaimerMnemonic.SMU_SERVICE_TARGET))) }
            .data!!.map(GlobalScope).single()
        // Agreement is recorded on the server before the check, so the first check must report
        // SUBSCRIBED.
        runBlocking { repository.subscribeDisclaimer(item.id!!, user.id.toString(), "SMU_SERVICE_TARGET_1_2") }
        viewModel.makeCheckDisclaimerRequest(item)
        awaitUntil { item.status.get() == ResponseStatus.SUBSCRIBED }

        // another user has not agreed
        client.signIn("other")
        // The same item is checked again, and its status must change from SUBSCRIBED to
        // NOT_SUBSCRIBED under the new sign-in.
        viewModel.makeCheckDisclaimerRequest(item)
        awaitUntil { item.status.get() == ResponseStatus.NOT_SUBSCRIBED }

        // Checked without waiting: the dismissed id and the list value must be in place right
        // after the call.
        viewModel.makeAcceptDisclaimer(item)
        assertTrue(item.id.toString() in prefs.dismissed())
        assertEquals(listOf(item), viewModel.disclaimers.value)
    }
}
