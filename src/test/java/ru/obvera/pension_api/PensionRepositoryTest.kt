/*
 * Checks PensionRepositoryImpl against a StubServer through a signed-in StubClient. Sending the
 * statement request needs consent, and loading the statement answers 404 until checkRequest has
 * run; after that it holds one entry, with ipk 87.5.
 */
package ru.obvera.pension_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.pension_api.data.PensionApiService
import ru.obvera.pension_api.data.PensionRepositoryImpl
import stubs.server.PensionArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PensionRepositoryTest {

    private val server = StubServer().start()
    private val repository = PensionRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson()).create(PensionApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `the statement is requested with consent and read once processed`() = runBlocking {
        val snils = "123-456-789 00"
        // Without consent for this snils the server refuses the request with 403.
        assertEquals(403, repository.sendJobRequest(snils).error!!.code)
        server.area<PensionArea>().giveConsent(snils)
        assertTrue(repository.sendJobRequest(snils).isSuccess)
        // A request that was just sent can't be read yet; checkRequest moves it on so the next
        // load returns data.
        assertEquals(404, repository.loadJobRequest(snils).error!!.code)
        assertTrue(repository.checkRequest(snils).isSuccess)
        assertEquals(87.5, repository.loadJobRequest(snils).data!!.single().ipk)
    }
}
