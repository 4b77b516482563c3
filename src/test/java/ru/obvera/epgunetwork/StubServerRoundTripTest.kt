/*
 * Builds the network component the way the app does, from prefs and analytics components, with the
 * network settings pointed at a running StubServer, then checks one full round trip. A successful
 * call must leave a session the server knows, a later call must keep that session because the
 * cookie goes back, and a failed call must produce a report at the server. Reports arrive on their
 * own schedule, so the test polls for them.
 */
package ru.obvera.epgunetwork

import android.os.Build
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Query
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.prefs.network.model.LoginMethod
import stubs.server.ReporterArea
import stubs.server.StubServer

/**
 * The network component, built as the app builds it, against the stub server chosen as the
 * custom server in the network settings.
 */
@RunWith(RobolectricTestRunner::class)
class StubServerRoundTripTest {

    /**
     * The query parameters are passed straight to the md-health endpoint; the test expects a
     * successful result with no data for them.
     */
    interface Service {
        @GET("md-health")
        suspend fun health(
            @Query("userId") userId: Long,
            @Query("m") method: String,
            @Query("c") code: Int,
            @Query("timing") timing: Long
        ): NetworkResult<ApiResponse>

        /**
         * A path the server doesn't serve, to get a 404.
         */
        @GET("no/such/endpoint")
        suspend fun missing(): NetworkResult<ApiResponse>
    }

    /**
     * Started as the test instance is built; tearDown stops it.
     */
    private val server = StubServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun callsReachTheServerKeepTheSessionAndReportFailures() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(app)).build()
        // Choosing the custom server makes the component read its host from customHost below.
        prefs.networkPrefs().setServer(LoginMethod.Custom)
        // The host is stored without scheme and trailing slash, so both are cut from the server's
        // base URL.
        prefs.networkPrefs().customHost = server.baseUrl.removePrefix("http://").trimEnd('/')
        val network = DaggerEpguNetworkComponent.builder()
            .analyticsApi(DaggerAnalyticsComponent.builder().prefsApi(prefs).build())
            .prefsApi(prefs)
            .networkModule(NetworkModule(app))
            .build()
        // The component's own Retrofit, with its client, cookies and result adapter.
        val service = network.retrofit().create(Service::class.java)

        val ok = service.health(7, "GET", 200, 5)
        assertTrue(ok.isSuccess)
        assertNull(ok.data)
        val sessionId = prefs.session().sessionId
        // The session id saved in prefs after the first call must be one the server created.
        assertNotNull(server.sessions.get(sessionId))

        val missing = service.missing()
        assertEquals(404, missing.error?.code)
        // The error info carries the HTTP status as text.
        assertEquals("404", missing.error?.errorInfo?.errorCode)
        // The session cookie went back, so the server kept the same session.
        assertEquals(sessionId, prefs.session().sessionId)

        // The report is sent without the call waiting for it, so the loop polls every 20 ms for up
        // to 5 seconds; single then fails if no 404 report or more than one came in.
        val reports = server.area<ReporterArea>().reports
        val deadline = System.currentTimeMillis() + 5_000
        while (reports.none { it.httpCode == 404 } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val report = reports.single { it.httpCode == 404 }
        assertEquals("GET", report.method)
        // The report must carry the device model the platform reports.
        assertEquals(Build.MODEL, report.deviceModel)
    }
}
