/*
 * Takes PensionViewModel through three visits to the pension statement screen against a
 * StubServer. Each visit uses a new view model that shares the same storage, profilePrefs,
 * repository and navigated list. Between visits the server's PensionArea moves the case on, first
 * by giving consent and then by having a request. The coordinator records only navigateTo calls,
 * and the activity provider throws, so any path that needs an activity fails the test. waitFor
 * pumps the Robolectric main looper until the expected state shows up.
 */
package ru.obvera.pension

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.pension.presentation.viewmodel.PensionUiEvent
import ru.obvera.pension.presentation.viewmodel.PensionViewModel
import ru.obvera.pension.storage.PensionStorage
import ru.obvera.pension_api.data.PensionApiService
import ru.obvera.pension_api.data.PensionRepositoryImpl
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.navigation.NavigationDirection
import stubs.server.PensionArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PensionStatementTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val storage = PensionStorage()
    /**
     * The snils set here is the value giveConsent receives below, so the consent on the server
     * applies to the user the view model asks about.
     */
    private val profilePrefs = ProfilePrefs(context).apply { snils = "112-233-445 95" }
    /**
     * Built by hand over a plain OkHttpClient, with no signed-in StubClient as
     * PensionRepositoryTest uses.
     */
    private val repository = PensionRepositoryImpl(
        Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(PensionApiService::class.java)
    )
    /**
     * Collects every navigateTo direction from all the view models of one test.
     */
    private val navigated = mutableListOf<NavigationDirection>()

    private fun viewModel() = PensionViewModel(
        context, profilePrefs, { context.resources }, NetworkPrefs(context), storage,
        object : PensionCoordinator {
            override fun navigate(withTimeout: Boolean) = Unit
            override fun navigateNext() = Unit
            override fun navigateTo(direction: NavigationDirection) { navigated += direction }
            override fun openNextScreen() = Unit
            override fun openUrl(url: String, external: Boolean) = Unit
            override fun finish() = Unit
        },
        repository, { error("no activity in this test") }, CookiesForWebForm(Session(context)), ConnectionState(context)
    )

    /**
     * Polls done for up to 5000 ms and idles the main looper every 20 ms so work posted to the
     * main thread runs; the final assertTrue turns a timeout into a failure.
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
    fun `the statement needs the consent, then a request, and shows the work history once it is ready`() {
        val first = viewModel()
        first.reInit(Bundle())
        // Without consent the first state is the agreement screen, and pressing next navigates to
        // the main screen only.
        waitFor { first.stateFlow.value == PensionUiEvent.AGREEMENT_STATE }
        first.onNextClicked()
        assertEquals(listOf(NavigationDirection.MAIN_SCREEN), navigated)

        // Consent given on the portal: no request yet, so the screen offers to send one
        server.area<PensionArea>().giveConsent("112-233-445 95")
        val second = viewModel()
        second.reInit(Bundle())
        waitFor { second.stateFlow.value == PensionUiEvent.LOAD_JOB_REQUEST }
        // With consent but no request yet, pressing next sends one; the state is checked right
        // away, with no wait.
        second.onNextClicked()
        assertEquals(PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST, second.stateFlow.value)

        // Back later: the request has been processed and the statement is kept for the screens
        val third = viewModel()
        third.reInit(Bundle())
        waitFor { third.stateFlow.value == PensionUiEvent.PERSONAL_DATA }
        // The statement is kept in the shared storage: 12 years of service and a single
        // ipkSince2015 entry, for 2025.
        assertEquals(12, storage.jobResponse.value?.servLenYearsAll)
        assertEquals(2025, storage.jobResponse.value?.ipkSince2015?.single()?.year)
    }
}
