/*
 * Checks how the module's Retrofit setup turns each kind of answer into a NetworkResult: bodies,
 * empty replies, HTTP errors with and without a readable error body, bodies that can't be parsed,
 * and a dropped connection. Every case runs against a MockWebServer that hands out queued
 * responses in order, so the calls in each test must match the order in which responses were
 * enqueued. A separate test checks that the module's Gson reads dates with Russian month names
 * whatever the device's default locale is.
 */
package ru.obvera.epgunetwork

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * How answers of each kind come back from a service built on the module's Retrofit setup.
 */
class NetworkResultMappingTest {

    /**
     * A response type only for these tests; its `error` field is inherited from ApiResponse, which
     * is why the first body below can carry one.
     */
    class Named(val name: String?) : ApiResponse()

    interface Service {
        @GET("named")
        suspend fun named(): NetworkResult<Named>

        @GET("names")
        suspend fun names(): NetworkResult<List<Named>>
    }

    /**
     * A new server per test instance; each test shuts it down in tearDown.
     */
    private val server = MockWebServer()

    /**
     * Builds the service from the module's own factories, so the call adapter and Gson settings
     * under test are the ones the app uses.
     */
    private fun service(): Service = NetworkModule.createRetrofit(server.url("/").toString(), OkHttpClient(), NetworkModule.createGson())
        .create(Service::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun bodiesAndHttpErrorsMapToResults() = runTest {
        // Queued in call order: the five named() calls below each take the next response.
        server.enqueue(MockResponse().setBody("""{"name":"a","error":{"code":0,"message":"ok"}}"""))
        server.enqueue(MockResponse().setResponseCode(204))
        // The error code sits inside a nested "error" object here, but at the top level in the 404
        // body below; both shapes must fill errorInfo.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":{"code":"ESIA-007031","message":"bad password"}}"""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"NOT_FOUND","message":"no such"}"""))
        // An HTML body yields no errorInfo, and the message falls back to a fixed text.
        server.enqueue(MockResponse().setResponseCode(500).setBody("<html>down</html>"))
        val service = service()

        val ok = service.named()
        assertTrue(ok.isSuccess)
        assertEquals("a", ok.data?.name)
        // An "error" object with code 0 in a successful body must not count as an error.
        assertFalse(ok.data!!.hasError)

        val empty = service.named()
        assertTrue(empty.isSuccess)
        assertNull(empty.data)

        val unauthorized = service.named().error!!
        assertEquals(401, unauthorized.code)
        assertEquals("ESIA-007031", unauthorized.errorInfo?.errorCode)
        // The flag must recognise the ESIA prefix on the code.
        assertTrue(unauthorized.errorInfo!!.codeContainsEsiaError)
        assertEquals("bad password", unauthorized.message)

        val notFound = service.named().error!!
        assertEquals(404, notFound.code)
        assertEquals("NOT_FOUND", notFound.errorInfo?.errorCode)

        val serverError = service.named().error!!
        assertEquals(500, serverError.code)
        assertNull(serverError.errorInfo)
        assertEquals("Server Error", serverError.message)
    }

    @Test
    fun russianMonthNamesAreReadOnADeviceInAnotherLanguage() {
        val device = Locale.getDefault()
        // Setting the default to US reproduces a device in another language; restoring it in
        // finally keeps the change from leaking into other tests.
        Locale.setDefault(Locale.US)
        try {
            // The numeric pattern parses the same in any locale, so it yields the expected date
            // for the Russian text form.
            assertEquals(SimpleDateFormat("dd.MM.yyyy").parse("01.02.2020"), NetworkModule.createGson().fromJson("\"01 февраля 2020\"", Date::class.java))
        } finally {
            Locale.setDefault(device)
        }
    }

    @Test
    fun unreadableBodyAndNoConnectionMapToTheirCodes() = runTest {
        // An object where the call expects a list must fail with PARSE_ERROR, not throw.
        server.enqueue(MockResponse().setBody("""{"name":"not a list"}"""))
        // A 200 reply with an HTML body must also give PARSE_ERROR on the next call.
        server.enqueue(MockResponse().setBody("<html>maintenance</html>"))
        server.enqueue(MockResponse().setBody(""))
        val service = service()

        val wrongShape = service.names()
        assertFalse(wrongShape.isSuccess)
        assertEquals(NetworkError.PARSE_ERROR, wrongShape.error?.code)
        assertEquals(NetworkError.PARSE_ERROR, service.named().error?.code)
        // A zero-length body reads as "{}": an object without fields, not an error.
        assertNull(service.named().data!!.name)

        // With the server down, the next call can't connect, so the result carries NO_CONNECTION
        // and no message.
        server.shutdown()
        val offline = service.named().error!!
        assertEquals(NetworkError.NO_CONNECTION, offline.code)
        assertTrue(offline.isNetworkError)
        assertNull(offline.message)
    }
}
