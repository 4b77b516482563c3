/*
 * Checks that the first help search result, picked through the app's own FAQ coordinator, ends in
 * a single Forward to the question screen carrying that question's id and category. A stub server
 * answers the FAQ API through a Retrofit made by the network module, and a recording navigator set
 * on the app's navigator holder collects the commands. The view model is polled on the main looper
 * until its results arrive, and only then is the first item picked.
 */
package ru.obvera.coreproject

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.faq.presentation.view.FaqQuestionFragment
import ru.obvera.faq.presentation.viewmodel.FaqSearchViewModel
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqRepositoryImpl
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubServer

/** Help search through the app's help coordinator: a found question opens the question screen. */
@RunWith(RobolectricTestRunner::class)
class HelpSearchTest {

    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun stop() = server.stop()

    @Test
    fun `a search result opens its question`() {
        val opened = mutableListOf<Command>()
        // This navigator takes the place of any other on the holder, so the coordinator's commands
        // are kept in `opened` and never applied to fragments.
        app.navigationComponent.navigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                opened += commands
            }
        })
        val retrofit = NetworkModule.createRetrofit(server.baseUrl, OkHttpClient(), NetworkModule.createGson())
        val viewModel = FaqSearchViewModel(
            FaqRepositoryImpl(retrofit.create(FaqApiService::class.java), DeviceInfo()),
            app.navigationComponent.faqCoordinator(), AnalyticsManager(ProfilePrefs(app))
        )
        viewModel.reInit(bundleOf("faq_search" to "пароль"))
        val until = System.currentTimeMillis() + 5000
        // Idling the main looper runs the work posted to it, and the short sleep gives the
        // server's answer time to arrive. The loop ends at two or more results or after 5 seconds,
        // whichever comes first.
        while (viewModel.results.value.size < 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        viewModel.toItem(0)
        // The Forward reaches the navigator only after the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one Forward was applied; the fragment is built so that its
        // arguments can be read.
        val question = (opened.filterIsInstance<Forward>().single().screen as FragmentScreen).createFragment(FragmentFactory())
        assertTrue(question is FaqQuestionFragment)
        assertEquals("pwd", question.arguments?.getString("faqId"))
        assertEquals("general", question.arguments?.getString("category"))
    }
}
