/*
 * Calls RegionRepositoryImpl directly against a StubServer from runBlocking and checks the
 * NetworkResult it returns: data on success, or an error carrying the HTTP code on refusal. The
 * OkHttp client keeps cookies in an in-memory map, so any cookie the server sets on one call is
 * sent with the later ones. This lets a region set by setRegion be read back by getCurrentRegion
 * within the same test.
 */
package ru.obvera.region_api

import android.location.Location
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.region_api.data.RegionApiService
import ru.obvera.region_api.data.RegionRepositoryImpl
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RegionRepositoryTest {

    private val server = StubServer().start()
    private val cookies = mutableMapOf<String, Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        // A newer cookie with the same name replaces the older one; loadForRequest returns every
        // stored cookie for any URL, whatever its domain or path.
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this@RegionRepositoryTest.cookies[it.name] = it }
        override fun loadForRequest(url: HttpUrl) = cookies.values.toList()
    }).build()
    private val repository = RegionRepositoryImpl(
        Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RegionApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `region list is searched by name, chosen and then current`() = runBlocking {
        val suggestions = repository.getRegionSuggestion("моск")
        // "моск" matches two regions, and they must come back in this code order.
        assertEquals(listOf("45000000000", "46000000000"), suggestions.data!!.map { it.code })
        assertTrue(repository.getRegionSuggestion("нет такого").data!!.isEmpty())

        // setRegion takes the form-encoded text "userSelectedRegion=<code>" as one string.
        assertTrue(repository.setRegion("userSelectedRegion=40000000000").isSuccess)
        assertEquals("г. Санкт-Петербург", repository.getCurrentRegion().data!!.name)

        // an unknown region is refused and the choice stays
        assertEquals(404, repository.setRegion("userSelectedRegion=1").error!!.code)
        assertEquals("40000000000", repository.getCurrentRegion().data!!.code)
    }

    @Test
    fun `region is detected by location, and nothing far from every region`() = runBlocking {
        val kazan = Location("test").apply { latitude = 55.8; longitude = 49.1 }
        // The coordinates 55.8, 49.1 must resolve to region 92000000000.
        assertEquals("92000000000", repository.getRegionByLocation(kazan).data!!.code)

        val ocean = Location("test").apply { latitude = 0.0; longitude = 0.0 }
        val nothing = repository.getRegionByLocation(ocean)
        // A point near no region is still a success, with null data rather than an error.
        assertTrue(nothing.isSuccess)
        assertNull(nothing.data)
    }
}
