/*
 * Boots the departments map screen under Robolectric with MapTestApp as the application.
 * MapTestApp builds the departments component from prefs, analytics and network Dagger components
 * aimed at a stub server, and it holds the current activity. The test grants location permissions
 * and seeds a GPS fix, then attaches a fresh AppCompat activity to the app and adds MapFragment.
 * It then presses "my location", asks the sheet contract for routes to an office, and checks the
 * listed car and pedestrian variants before closing them. Asynchronous steps are awaited by
 * polling with the main looper idled between checks.
 */
package ru.obvera.departments

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.yandex.mapkit.MapKitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.di.CoreApi
import ru.obvera.departments.coordinator.DepartmentsCoordinator
import ru.obvera.departments.di.DaggerDepartmentsComponent
import ru.obvera.departments.di.DepartmentsComponentProvider
import ru.obvera.departments.domain.Coordinates
import ru.obvera.departments.presentation.view.MapFragment
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.prefs.network.model.LoginMethod
import stubs.server.StubServer

/** The application as the app module will be: it builds the map's component and keeps the activity. */
class MapTestApp : Application(), DepartmentsComponentProvider, ActivityHolder {
    val server = StubServer().start()
    private var activity: AppCompatActivity? = null

    override fun onCreate() {
        super.onCreate()
        // Done in onCreate so it happens before the test creates MapFragment's map.
        MapKitFactory.initialize(this)
    }

    override fun attachActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    override fun attachedActivity() = activity

    /**
     * Each call builds fresh prefs, analytics and network components and a new departments
     * component from them.
     */
    override fun createDepartmentsComponent() = DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(this)).build().let { prefs ->
        prefs.networkPrefs().setServer(LoginMethod.Custom)
        prefs.networkPrefs().customHost = server.baseUrl.removePrefix("http://").trimEnd('/')
        val analytics = DaggerAnalyticsComponent.builder().prefsApi(prefs).build()
        val network = DaggerEpguNetworkComponent.builder().analyticsApi(analytics).prefsApi(prefs).networkModule(NetworkModule(this)).build()
        val app = this
        val core = object : CoreApi {
            override fun context() = app
            override fun resources() = app.resources
            // A new main-dispatcher scope is made on each call.
            override fun applicationScope() = CoroutineScope(Dispatchers.Main)
            override fun connectionMonitor() = ConnectionMonitor(app)
            // These three members throw IllegalStateException if called, so the map must not use
            // them for this test to pass.
            override fun connectionState() = error("not used by the map")
            override fun appLocker() = error("not used by the map")
            override fun mapController() = error("not used by the map")
        }
        DaggerDepartmentsComponent.factory().create(core, prefs, network, analytics, object : DepartmentsCoordinator {
            override fun reset() = Unit
        })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MapTestApp::class)
class MapRouteTest {

    private val app = RuntimeEnvironment.getApplication() as MapTestApp

    /**
     * Polls up to 8 s with the main looper idled each round, then asserts so a timeout fails the
     * test.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @After
    fun stop() = app.server.stop()

    @Test
    fun `a route to an office is asked of the router from the user's place and its variants are listed`() {
        // Granted before the activity and fragment exist, so their location permission checks
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The seeded fix at 55.75, 37.60 is the user's place from which the route is asked.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.60
            time = 1L
        })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Theme set before setup() creates the activity's AppCompat views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Attached before the fragment is added, so attachedActivity returns this activity from
        // then on.
        app.attachActivity(activity)
        val fragment = MapFragment()
        // commitNow adds the fragment synchronously; the idle then runs main-thread work posted
        // while it was created.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // "My location" asks the device once; then the office's "route" reaches the map
        fragment.binding.fmIbMyLocation.performClick()
        // Waiting here means the controller already holds the user's location when showRoutes is
        // called.
        waitFor { fragment.mapLayerController.lastUserLocation.value != null }
        fragment.departmentsSheetContract.showRoutes(Coordinates(55.7616, 37.6095))

        val routes = fragment.binding.fmRvAvailableRoutes
        waitFor { fragment.departmentsSheetContract.isShowingRoutes.value }
        // Two car variants between the two points (along the meridian first, and straight) and a walk
        assertEquals(2, routes.adapter!!.itemCount)
        assertTrue(fragment.binding.fmGroupRouteControlsVisibility.isShown)
        assertTrue(fragment.binding.fmIncRoutePedestrian.vrtsbFlRoot.visibility == android.view.View.VISIBLE)
        // A RecyclerView creates no child rows until it is measured and laid out, so this forces
        // the rows to exist before they are read.
        routes.measure(0, 0)
        routes.layout(0, 0, 1080, 1000)
        val texts = (0 until routes.childCount).map { (routes.getChildAt(it) as android.widget.TextView).text.toString() }
        // The distances follow from the points. Latitude 55.75 to 55.7616 is about 1.29 km, and
        // longitude 37.60 to 37.6095 is about 0.60 km at this latitude. Going along the meridian
        // first sums to about 1.9 km, and the straight line sqrt(1.29² + 0.60²) is about 1.4 km.
        assertEquals(listOf("3 мин, 1.9 км", "2 мин, 1.4 км"), texts)

        // Selecting the pedestrian tab swaps the list to the walk; layout is forced again so the
        // new row is bound.
        fragment.binding.fmIncRoutePedestrian.vrtsbFlRoot.performClick()
        routes.measure(0, 0)
        routes.layout(0, 0, 1080, 1000)
        assertEquals("17 мин, 1.4 км", (routes.getChildAt(0) as android.widget.TextView).text.toString())

        fragment.binding.fmIbCloseRoutes.performClick()
        // Idled so the main-thread work started by closing has run before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.departmentsSheetContract.isShowingRoutes.value)
        assertFalse(fragment.binding.fmGroupRouteControlsVisibility.isShown)
    }
}
