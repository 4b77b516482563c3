/*
 * Runs FaqRepositoryImpl, made through its generated Dagger factory, against a StubServer to check
 * category and question loading and vote handling. The client's cookie jar sends back every cookie
 * it received, so all requests in a test share one session and count as one user's votes.
 */
package ru.obvera.faq_api

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqRepositoryImpl_Factory
import stubs.server.FaqArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class FaqRepositoryTest {

    private val server = StubServer().start()
    /**
     * Cookies kept by name, so a later cookie with the same name replaces the earlier one.
     */
    private val cookies = mutableMapOf<String, Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this@FaqRepositoryTest.cookies[it.name] = it }
        // Every stored cookie goes with every request, whatever the URL.
        override fun loadForRequest(url: HttpUrl) = cookies.values.toList()
    }).build()
    private val repository = FaqRepositoryImpl_Factory.newInstance(
        Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(FaqApiService::class.java),
        DeviceInfo()
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `a category opens with its questions, and an answer with its code`() = runBlocking {
        val category = repository.getFaqCategories("general").data!!
        assertEquals(listOf("reg", "pwd"), category.faqs!!.map { it.code })
        // Subcategories come back in the category's children.
        assertEquals(listOf("lk_poweratt", "lk_education"), category.children!!.map { it.code })
        assertEquals("Как восстановить пароль?", repository.getQuestion("pwd", "general").data!!.question)
        // An unknown question code yields the server's 404 as the error code.
        assertEquals(404, repository.getQuestion("none", "general").error!!.code)
    }

    @Test
    fun `a vote counts once per user and can be changed`() = runBlocking {
        val area = server.area<FaqArea>()
        assert(repository.sendEvaluation("reg", 1, "faq/general/reg").isSuccess)
        // The same vote twice must still count as one.
        assert(repository.sendEvaluation("reg", 1, "faq/general/reg").isSuccess)
        assertEquals(1, area.votesFor("reg", 1))

        // Changing to a dislike moves the vote: the like count drops to 0 and the dislike count
        // rises to 1.
        repository.sendEvaluation("reg", -1, "faq/general/reg")
        assertEquals(0, area.votesFor("reg", 1))
        assertEquals(1, area.votesFor("reg", -1))

        // A value other than 1 or -1, such as 5, is rejected with 400.
        assertEquals(400, repository.sendEvaluation("reg", 5, "faq/general/reg").error!!.code)
        assertEquals(404, repository.sendEvaluation("none", 1, "faq").error!!.code)
    }
}
