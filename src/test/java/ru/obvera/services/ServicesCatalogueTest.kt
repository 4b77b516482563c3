/*
 * Runs the services catalogue against a stub HTTP server, using the real repository, Retrofit and
 * Gson setup and the app's preference classes. Each test builds view models on the shared
 * repository and preferences and drives them as a screen would. It then polls, running the main
 * looper, until their state flows hold the awaited value. Navigation goes to a dynamic proxy of
 * ServicesCoordinator, which records the category items it is asked to open and counts completed
 * payments. The assertions therefore read what the view models asked for rather than any real
 * screen. The server is stopped after each test, and one test stops it early to make a refresh
 * fail.
 */
package ru.obvera.services

import android.os.Looper
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.webForm.Attr
import ru.obvera.epgunetwork.webForm.Params
import ru.obvera.epgunetwork.webForm.ValuePayment
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.region_api.data.RegionApiService
import ru.obvera.region_api.data.RegionRepositoryImpl
import ru.obvera.services.coordinator.ServicesCoordinator
import androidx.core.os.bundleOf
import ru.obvera.services.domain.Category
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services.presentation.viewModel.PassportListViewModel
import ru.obvera.services_api.data.responses.ElementType
import ru.obvera.services.presentation.viewModel.CategoryListViewModel
import ru.obvera.services.presentation.viewModel.CategoryListWidgetViewModel
import ru.obvera.services.presentation.viewModel.WebPaymentViewModel
import ru.obvera.services_api.data.ServicesApiService
import ru.obvera.services_api.data.ServicesRepositoryImpl
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ServicesCatalogueTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts its own server, which
     * stop shuts down afterwards.
     */
    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Retrofit aims at the stub's base URL and uses the HTTP client StubClient gives for this
     * server, with the app's own Gson, so responses are parsed as the app parses them.
     */
    private val retrofit = NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson())
    private val repository = ServicesRepositoryImpl(retrofit.create(ServicesApiService::class.java))
    private val regionPrefs = RegionPrefs(context)
    private val session = Session(context)
    private val analytics = AnalyticsManager(ProfilePrefs(context))
    /**
     * Filled by the coordinator proxy; the tests read it with single(), so each test expects
     * exactly one open by the time it checks.
     */
    private val opened = mutableListOf<CategoryItem>()
    /**
     * Counts onPaymentCompleted calls over the whole test, so every payment made in a test adds to
     * the same total.
     */
    private var paymentsCompleted = 0

    /** The app's navigation, as far as the catalogue uses it: the categories and groups it opens. */
    private val coordinator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServicesCoordinator::class.java)) { _, method, args ->
        if (method.name == "openCategory" || method.name == "openPassportListScreen") opened.add(args[0] as CategoryItem)
        // All other coordinator methods are ignored, and every call answers null.
        if (method.name == "onPaymentCompleted") paymentsCompleted++
        null
    } as ServicesCoordinator

    /**
     * Builds a fresh catalogue view model each time; the region repository shares the same stub
     * Retrofit, and resources are handed over through a Provider.
     */
    private fun catalogue() = CategoryListViewModel(
        repository, regionPrefs, RegionRepositoryImpl(retrofit.create(RegionApiService::class.java)), coordinator,
        session, Provider { context.resources }, analytics, TutorialPrefs(context)
    )

    /**
     * Polls for up to 5 s; each round runs the tasks pending on Robolectric's main looper and then
     * sleeps 20 ms so background network work can finish. If the condition is still false at the
     * end, assertTrue fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the catalogue takes the user's region when none is chosen, lists its categories in order and keeps them when a refresh fails`() {
        // No region has been chosen yet, so onResume shows the empty-region title at once, before
        // any network reply.
        val catalogue = catalogue()
        catalogue.onResume()
        assertEquals(context.getString(R.string.services_category_empty_region), catalogue.regionTitle.value)
        waitFor { catalogue.categories.value.isNotEmpty() }
        // The repository itself returns passports first, so this order comes from sorting inside
        // the view model.
        assertEquals(listOf("health", "passports", "debts", "eds"), catalogue.categories.value.map { it.code })
        // The region found for the user is stored both in RegionPrefs and in the Session, so later
        // view models and requests use it.
        assertEquals("45000000000", regionPrefs.getRegionCode())
        assertEquals("45000000000", session.userSelectedRegion())
        // The kept region is shown at once, and again on the next visit
        assertEquals("г. Москва", catalogue.regionTitle.value)
        catalogue.onResume()
        assertEquals("г. Москва", catalogue.regionTitle.value)

        // Index 1 is passports in the sorted list, and opening it hands that item to the
        // coordinator.
        catalogue.openCategory(catalogue.categories.value[1])
        assertEquals("Паспорта и регистрация", opened.single().title)

        // The widget puts debts first
        val widget = CategoryListWidgetViewModel(coordinator, repository, regionPrefs, analytics)
        // The widget reads the region the catalogue has just saved in regionPrefs.
        widget.loadCategories()
        waitFor { widget.categoriesFlow.value is Resource.Success }
        assertEquals(listOf("debts", "health", "passports", "eds"), widget.categoriesFlow.value.dataOrNull!!.map { it.code })

        // With the server gone the categories shown stay and the failure is flagged
        server.stop()
        // The refresh runs against a stopped server; refreshFailed turns true while the earlier
        // four categories stay in place.
        catalogue.onResume()
        waitFor { catalogue.refreshFailed.value }
        assertEquals(4, catalogue.categories.value.size)
    }

    @Test
    fun `a category lists its passport's groups, and a group the services in it`() {
        val list = PassportListViewModel(context, repository, regionPrefs, analytics, coordinator)
        // reInit reads the category from the "category_item" argument, as the screen receives it.
        list.reInit(bundleOf("category_item" to CategoryItem(Category("passports", "Паспорта и регистрация", null, 2), false, false, null, "", "", "Паспорта и регистрация")))
        waitFor { list.servicesState.value.isNotEmpty() }
        assertEquals(listOf("Загранпаспорт", "Паспорт РФ"), list.servicesState.value.map { it.name })
        list.openService(list.servicesState.value[0])
        val group = opened.single()
        // Tapping a group opens a new item whose code joins the category code and group code 7,
        // marked to list included services.
        assertEquals("passports_7" to true, group.categoryCode to group.isIncludeService)
        // The group item is fed back through reInit, so the same view model now loads the services
        // in that group.
        list.reInit(bundleOf("category_item" to group))
        // Waiting for SERVICE elements tells the new list apart from the group list still shown.
        waitFor { list.servicesState.value.first().type == ElementType.SERVICE }
        assertEquals(listOf("Загранпаспорт нового образца", "Загранпаспорт старого образца"), list.servicesState.value.map { it.name })
    }

    @Test
    fun `the web form's return completes a payment, and a multipayment that has no single payment id`() {
        val returnUrl = "https://pay.example/payment/ok"
        // Each payment uses a fresh view model: ValuePayment with a URL_RETURN attribute goes
        // under "payment_parametr", and handleRedirect with that same URL stands for the web form
        // returning.
        fun pay(multipaymentId: Long, paymentId: Long?) = WebPaymentViewModel(repository, coordinator).run {
            reInit(bundleOf("payment_parametr" to ValuePayment(null, null, null, multipaymentId, Params(listOf(Attr("URL_RETURN", returnUrl))), paymentId, null)))
            handleRedirect(returnUrl)
        }
        // A single payment: id 901 with multipayment id 0.
        pay(0, 901)
        // A multipayment 902 with no single payment id; both calls must reach onPaymentCompleted
        // for the count to be 2.
        pay(902, null)
        assertEquals(2, paymentsCompleted)
    }
}
