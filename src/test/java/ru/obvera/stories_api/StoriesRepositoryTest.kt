/*
 * Runs the stories repository against a stub HTTP server through the app's own Retrofit and Gson
 * setup, and checks in one sequence the listing for a place, the detail of the first story and the
 * result for an unknown id.
 */
package ru.obvera.stories_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.stories_api.data.StoriesApiService
import ru.obvera.stories_api.data.StoriesRepositoryImpl
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.SlideType
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StoriesRepositoryTest {

    /**
     * Declared before the repository, so the server is running and has a base URL when the
     * repository's Retrofit is built from it.
     */
    private val server = StubServer().start()
    private val repository = StoriesRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson()).create(StoriesApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `the stories of a place come by weight, each with its slides`() = runBlocking {
        // The test name ties the expected order 22 then 21 to story weight, as applied by
        // getSortedWizards.
        val main = repository.getWizards(Mnemonic.MAIN).data!!.getSortedWizards()
        assertEquals(listOf(22, 21), main.map { it.id })
        val story = repository.getWizard(main.first().id!!).data!!
        assertEquals(listOf(SlideType.TITLE), story.slide!!.map { it.slideType })
        // An unknown id gives a result with no data and an error carrying HTTP status 404, not a
        // thrown exception.
        assertEquals(404, repository.getWizard(1).error!!.code)
    }
}
