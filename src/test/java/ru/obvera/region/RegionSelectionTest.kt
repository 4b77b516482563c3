/*
 * Tests RegionSelectionViewModel end to end against a StubServer reached through a real Retrofit
 * stack, so search, save and current-region requests all go over HTTP. The view model finishes its
 * work on other threads, so waitFor repeatedly idles the main looper and sleeps until a condition
 * holds or five seconds pass. The coordinator counts onRegionSaved calls in savedCount.
 * regionPrefs is shared by every view model the test builds, so a second dialog can read the
 * region the first one saved.
 */
package ru.obvera.region

import android.os.Bundle
import android.os.Looper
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
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.region.coordinator.RegionCoordinator
import ru.obvera.region.location.FusedLocation
import ru.obvera.region.presentation.viewModel.RegionSelectionViewModel
import ru.obvera.region.presentation.viewModel.SuggestionState
import ru.obvera.region_api.data.RegionApiService
import ru.obvera.region_api.data.RegionRepositoryImpl
import stubs.server.RegionArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RegionSelectionTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val regionPrefs = RegionPrefs(context)
    /**
     * Incremented by the coordinator each time the view model reports a saved region.
     */
    private var savedCount = 0

    /**
     * This is a factory rather than a field, so the test can build a second view model over the
     * same regionPrefs and server.
     */
    private fun viewModel() = RegionSelectionViewModel(
        context,
        RegionRepositoryImpl(
            Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
                .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RegionApiService::class.java)
        ),
        regionPrefs,
        Session(context),
        object : RegionCoordinator {
            override fun onRegionSaved() { savedCount++ }
        },
        FusedLocation(),
        AnalyticsManager(ProfilePrefs(context))
    )

    /** Runs the main looper until [done] holds (the view model works on IO and a timer thread). */
    private fun waitFor(done: () -> Boolean) {
        // The wait is limited to five seconds; the final assertTrue fails the test if done() is
        // still false by then.
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            // idle delivers work already posted to the main thread, and the short sleep gives the
            // IO and timer threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `a region found by name is chosen, saved on the server and kept for the next dialog`() {
        val viewModel = viewModel()
        viewModel.reInit(Bundle())

        // Fewer than three letters send nothing
        viewModel.onSearchTextChanged("мо")
        // Waiting 1.2 s and then idling gives any delayed search time to run; the state must still
        // be START_STATE for a two-letter text.
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SuggestionState.START_STATE, viewModel.suggestionState.value)

        viewModel.onSearchTextChanged("петер")
        // "петер" has five letters, so a query goes out, and the server answers with exactly one
        // region, code 40000000000.
        waitFor { viewModel.suggestionState.value == SuggestionState.HAS_SUGGESTION }
        val region = viewModel.regionList.value.single()
        assertEquals("40000000000", region.okato)

        viewModel.selectRegion(region)
        // Once loadingFlow reports true, the server must have recorded the selection, regionPrefs
        // must hold the code and onRegionSaved must have run exactly once.
        waitFor { viewModel.loadingFlow.value }
        assertEquals(1, savedCount)
        // The server area's selected map holds the codes it accepted; a single value shows that
        // exactly one save request arrived.
        assertEquals(listOf("40000000000"), server.area<RegionArea>().selected.values.toList())
        assertEquals("40000000000", regionPrefs.getRegionCode())

        // The next dialog starts with the kept region; a name nothing matches gives the empty state
        val next = viewModel()
        next.reInit(Bundle())
        // The new view model fills searchText from the saved region's name, not from anything
        // typed.
        assertEquals("г. Санкт-Петербург", next.searchText.value)
        next.onSearchTextChanged("атлантида")
        // A name with no match must end in NO_SUGGESTION rather than stay in START_STATE.
        waitFor { next.suggestionState.value == SuggestionState.NO_SUGGESTION }
    }
}
