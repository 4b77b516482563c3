/*
 * Drives the help screens' view models against a StubServer through a real FaqRepositoryImpl. The
 * view models post their state to the main thread, so waitFor idles the Robolectric main looper
 * between polls until the expected state shows up or five seconds pass. The coordinator does
 * nothing, so tests look only at view model state and at what the server recorded. Tests cover the
 * start screen's lists, search with its robot row, a missing question, one-time voting, repeated
 * FAQ links, and a category surviving a Parcel round trip.
 */
package ru.obvera.faq

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.faq.coordinator.FaqCoordinator
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqSearchModelItem
import ru.obvera.faq.model.toParcelable
import ru.obvera.faq.presentation.viewmodel.FaqQuestionViewModel
import ru.obvera.faq.presentation.viewmodel.FaqSearchViewModel
import ru.obvera.faq.presentation.viewmodel.FaqViewModel
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.faq_api.data.FaqRepositoryImpl
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.FaqArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class FaqSearchAndVoteTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built from a plain Retrofit with the NetworkResult call adapter and a default Gson, not the
     * network module's setup.
     */
    private val repository = FaqRepositoryImpl(
        Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(FaqApiService::class.java),
        DeviceInfo()
    )
    private val analytics = AnalyticsManager(ProfilePrefs(context))

    /** Records nothing: these tests look at the screens' own state and the server's. */
    private val coordinator = object : FaqCoordinator {
        override fun back() = Unit
        override fun backToParent() = Unit
        override fun goBack() = Unit
        override fun close() = Unit
        override fun popUp() = Unit
        override fun openCategory(category: FaqCategory) = Unit
        override fun openAllCategories(category: FaqCategory) = Unit
        override fun openQuestion(question: FaqItem, fromType: FaqFromType) = Unit
        override fun openCurrentQuestion(question: FaqItem, fromType: FaqFromType) = Unit
        override fun openFaqDetails(question: FaqItem, fromType: FaqFromType) = Unit
        override fun showFaq(faqId: String, categoryCode: String) = Unit
        override fun openSearch(query: String) = Unit
        override fun openSearch(search: String, openFromOtherQuestion: Boolean) = Unit
        override fun openUrl(url: String, onFaqLink: (Map<String, String>) -> Unit) = Unit
        override fun openDeeplink(url: String, onFaqLink: (Map<String, String>) -> Unit) = Unit
        override fun openLink(url: String) = Unit
        override fun openMfcList() = Unit
        override fun openPso() = Unit
        override fun openPsoSearch() = Unit
        override fun toPso() = Unit
        override fun openRobot() = Unit
    }

    /**
     * Polls the condition for up to 5 seconds, each turn running the main-thread work queued so
     * far and then sleeping 20 ms; without idle, values set on the main thread would never appear.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a timeout fails the test instead of passing
        // silently.
        assertTrue(done())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the help screen lists the server's popular questions, its categories and the portal's own`() {
        val viewModel = FaqViewModel(context, repository, coordinator, analytics)
        // An empty Bundle starts the screen with no arguments.
        viewModel.reInit(Bundle())
        // aboutCategories is waited on last; the asserts below expect the other two lists to be
        // filled by then.
        waitFor { viewModel.aboutCategories.value is Resource.Success }
        assertEquals(listOf("Как зарегистрироваться?", "Как восстановить пароль?", "Что такое портал?"),
            viewModel.popularFaqQuestions.value.dataOrNull?.map { it.title })
        // "О портале" appears both among the visible categories and as the only about category.
        assertEquals(listOf("Общие вопросы", "О портале"), viewModel.visibleCategories.value.dataOrNull?.map { it.title })
        assertEquals(listOf("О портале"), viewModel.aboutCategories.value.dataOrNull?.map { it.title })
    }

    @Test
    fun `search lists the matching answers before the robot row, and short queries ask nothing`() {
        val viewModel = FaqSearchViewModel(repository, coordinator, analytics)
        // The query comes in through the "faq_search" argument.
        viewModel.reInit(Bundle().apply { putString("faq_search", "пароль") })
        // Two rows: the one matching answer and the robot row after it.
        waitFor { viewModel.results.value.size == 2 }
        val found = viewModel.results.value.first() as FaqSearchModelItem.DataItem
        assertEquals("Как восстановить пароль?", found.faqItem.title)
        assertEquals(FaqSearchModelItem.RobotQuestion, viewModel.results.value.last())

        // A two-letter query is checked with no wait: the list must become just the robot row at
        // once, without asking the server.
        viewModel.doSearch("па")
        assertEquals(listOf(FaqSearchModelItem.RobotQuestion), viewModel.results.value)
    }

    @Test
    fun `a question asked by a title its category lacks shows an error instead of crashing`() {
        val viewModel = FaqQuestionViewModel(repository, coordinator, NetworkPrefs(context), analytics, AuthPrefs(context))
        viewModel.reInit(Bundle().apply {
            putString("category", "general")
            // A title that no question in the "general" category has.
            putString("faq_title", "Как стать космонавтом?")
        })
        // The screen must end in an error state instead of throwing.
        waitFor { viewModel.faqItem.value is Resource.Error }
    }

    @Test
    fun `a vote on an answer is sent once and then the rating is closed`() {
        val viewModel = FaqQuestionViewModel(repository, coordinator, NetworkPrefs(context), analytics, AuthPrefs(context))
        viewModel.reInit(Bundle().apply {
            putString("faqId", "reg")
            putString("category", "general")
        })
        // Rating is open before any vote.
        assertTrue(viewModel.isEnableEvaluation)

        viewModel.sendEvaluation(FaqQuestionViewModel.Evaluation.LIKE)
        // Closed right after the call, before the server has answered.
        assertFalse(viewModel.isEnableEvaluation)
        // Waits until the server has exactly one like for "reg".
        waitFor { server.area<FaqArea>().votesFor("reg", 1) == 1 }
        // Runs the main-thread work queued by the response, so the check below sees the state
        // after the answer was handled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.isEnableEvaluation)
    }

    @Test
    fun `a FAQ link tapped in an answer, twice, reaches the screen's collector each time`() {
        // Delegates every method to the do-nothing coordinator except openDeeplink, which calls
        // the callback straight away as a tapped FAQ link would.
        val linking = object : FaqCoordinator by coordinator {
            override fun openDeeplink(url: String, onFaqLink: (Map<String, String>) -> Unit) =
                onFaqLink(mapOf("category" to "general", "faq_id" to "reg"))
        }
        val viewModel = FaqQuestionViewModel(repository, linking, NetworkPrefs(context), analytics, AuthPrefs(context))
        val seen = mutableListOf<String?>()
        // The collector runs on the main dispatcher, so it only receives values while the looper
        // is idled.
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.deeplinkItem.collect { seen += it?.faqId } }
        repeat(2) {
            // Idling before each tap lets the collector start and take the previous value before
            // the next one arrives.
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.openDeeplink("https://portal.example/faq?category=general&faq_id=reg")
        }
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        // Two equal items must both arrive; a flow that dropped repeated values would give one.
        assertEquals(listOf("reg", "reg"), seen)
    }

    @Test
    fun `a category kept in a screen's arguments comes back from a parcel with its questions and subcategories`() {
        val category = FaqCategory().apply {
            id = 7
            code = "general"
            title = "Общие вопросы"
            faqs = listOf(FaqItem().apply { code = "reg"; title = "Как зарегистрироваться?" })
            children = listOf(FaqCategory().apply { code = "password"; title = "Пароль" })
        }.toParcelable()
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putParcelable("category", category) })
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        // The class loader must be given so the Bundle can rebuild FaqCategoryItem.
        val restored = parcel.readBundle(FaqCategoryItem::class.java.classLoader)!!.getParcelable<FaqCategoryItem>("category")!!
        parcel.recycle()
        assertEquals(listOf<Any?>(7, "general", "Общие вопросы"), listOf(restored.id, restored.code, restored.title))
        assertEquals(listOf("Как зарегистрироваться?"), restored.faqs?.map { it.title })
        assertEquals(listOf("Пароль"), restored.children?.map { it.title })
    }
}
