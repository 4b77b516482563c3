/*
 * Runs the departments map's list and filter logic against a local stub server, with every object
 * constructed directly. A Retrofit service on the server's base URL feeds DepartmentsRepository,
 * which feeds the interactor, the layer controller and the list view model. The first test moves a
 * real Map camera through the controller's camera listener and watches visiblePoints while a
 * filter view model toggles chips and applies them. visiblePoints is collected on a
 * Default-dispatcher scope into a volatile field. The second test drives place search through the
 * list view model's query input. stop cancels the scope and disposes the controller before
 * shutting the server.
 */
package ru.obvera.departments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.departments.domain.map.DepartmentsSheetContractImpl
import ru.obvera.departments.domain.map.MapLayerControllerImpl
import ru.obvera.departments.presentation.viewModel.DepartmentsListViewModel
import ru.obvera.departments.presentation.viewModel.filter.DepartmentsLayerFilterViewModel
import ru.obvera.departments.presentation.viewModel.filter.DepartmentsLayerFilterViewModel.Companion.ChipType
import ru.obvera.departments_api.data.DepartmentsApiService
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.departments_api.domain.DepartmentsInteractor
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DepartmentsMapTest {

    /**
     * Started at construction, so each test instance gets its own server; stop() shuts it after
     * the test.
     */
    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val repository = DepartmentsRepository(
        NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson())
            .create(DepartmentsApiService::class.java)
    )
    private val interactor = DepartmentsInteractor(repository)
    private val controller = MapLayerControllerImpl(repository, interactor, Provider { context.resources }, ConnectionMonitor(context))
    private val sheetContract = DepartmentsSheetContractImpl()
    /**
     * The theme is set on the built but not yet created activity because setup() creates AppCompat
     * views, which need an AppCompat theme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    private val listViewModel = DepartmentsListViewModel(
        controller, sheetContract, Provider { context.resources }, Provider { activity }, repository,
        AnalyticsManager(ProfilePrefs(context)), ConnectionMonitor(context)
    )
    /**
     * Default dispatcher, so collection runs off the test thread that blocks in waitFor; cancelled
     * in stop().
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Written by the collector on a Default thread and read by the test thread in waitFor, hence
     * volatile.
     */
    @Volatile
    private var shown: List<PointMap> = emptyList()

    /**
     * Polls for up to 8000 ms, idling the main looper between checks so that main-thread posts
     * from the code under test run. It then asserts once more, so a timeout fails the test instead
     * of letting it go on.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun shownOids() = shown.map { it.oid }

    @After
    fun stop() {
        scope.cancel()
        controller.dispose()
        server.stop()
    }

    @Test
    fun `the list shows the offices in view of the layer, filtered by the chosen features, and other layers on request`() {
        // Each emission overwrites shown, so the waits compare only the latest list.
        scope.launch { listViewModel.visiblePoints.collect { shown = it } }
        controller.init(null, null)
        // The camera settles over the centre of Moscow close enough for offices to show
        Map().apply { addCameraListener(controller.cameraListener) }
            .move(CameraPosition(Point(55.75, 37.60), 13f, 0f, 0f))
        // List equality checks order and count as well as membership, so "1001" must come before
        // "1002" and nothing else may be shown.
        waitFor { shownOids() == listOf("1001", "1002") }
        // No chip has been applied yet, so the controller reports no filter.
        assertFalse(controller.hasFilter.value)

        val filter = DepartmentsLayerFilterViewModel(interactor, controller)
        filter.toggleChip(ChipType.SERVICE, "parking")
        // After applying the "parking" feature chip, the wait expects "1002" to drop out of the
        // list.
        filter.applyFilters()
        waitFor { shownOids() == listOf("1001") }
        assertTrue(controller.hasFilter.value)

        // Reset goes back to the default layer with nothing checked
        filter.onResetClick()
        // Checked right after reset and before applying, so resetEnabled must turn false
        // synchronously.
        assertFalse(filter.resetEnabled.value)
        filter.applyFilters()
        waitFor { shownOids() == listOf("1001", "1002") }
        assertFalse(controller.hasFilter.value)

        // Another layer loads its own offices
        filter.toggleChip(ChipType.DEPARTMENT, "sfr")
        // Choosing the "sfr" department chip switches the layer, so the list holds only that
        // layer's office.
        filter.applyFilters()
        waitFor { shownOids() == listOf("2001") }
        assertEquals("sfr", controller.currentLayer.value?.code)
    }

    @Test
    fun `a place search needs three letters, moves the map to the chosen place and reports nothing found`() = runBlocking {
        // Captures the point the sheet contract is asked to move to when a suggestion is picked.
        var movedTo: Point? = null
        sheetContract.onSuggestClickListener = { movedTo = it }

        listViewModel.onSearchQueryChanged("ар")
        // This is a fixed sleep rather than waitFor because the expected outcome is that nothing
        // arrives. The 1300 ms sleep and a looper idle give any pending work a chance to run
        // first.
        Thread.sleep(1300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listViewModel.geoObjects.value.isEmpty())

        listViewModel.onSearchQueryChanged("арбат")
        // Five letters is past the three-letter minimum. single() below then requires exactly one
        // suggested place.
        waitFor { listViewModel.geoObjects.value.isNotEmpty() }
        val place = listViewModel.geoObjects.value.single()
        assertTrue(listViewModel.searchActive.value)
        listViewModel.onSuggestSelected(place)
        assertEquals(Point(55.7527, 37.5806), movedTo)

        listViewModel.onSearchQueryChanged("атлантида")
        waitFor { listViewModel.geoObjects.value.isEmpty() }
        // first() takes the flow's current value, which must report the empty state once nothing
        // is found.
        assertTrue(listViewModel.emptyState.first())
    }
}
