/*
 * Checks ServicesRepositoryImpl directly against the stub server. It covers catalogue data per
 * region, passport groups, errors for unknown codes, license checks and payments that need a
 * signed-in client. The repository methods suspend, so each test runs in runBlocking. Every result
 * carries either data or an error with the HTTP status code.
 */
package ru.obvera.services_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.services_api.data.ServicesApiService
import ru.obvera.services_api.data.ServicesRepositoryImpl
import stubs.server.ServicesArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ServicesRepositoryTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    private val repository = ServicesRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(ServicesApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `the catalogue shows what the region has`() = runBlocking {
        val moscow = "45000000000"
        assertEquals(listOf("passports", "health", "debts", "eds"), repository.getCategories(moscow).data!!.categories!!.map { it.code })
        // The same category lists 2 services in the Moscow region and 1 in region 92000000000, so
        // the list depends on the region passed.
        assertEquals(2, repository.getServiceList("health", moscow).data!!.elements!!.size)
        assertEquals(1, repository.getServiceList("health", "92000000000").data!!.elements!!.size)

        val passports = repository.getPassports("passports", moscow).data!!
        assertEquals(listOf("7", "8"), passports.groups!!.map { it.code })
        assertEquals("Загранпаспорт", repository.getIncludedServices("passports_7", moscow).data!!.title)
        // An unknown category comes back as an error result with code 404 rather than as an
        // exception.
        assertEquals(404, repository.getPassports("none", moscow).error!!.code)
    }

    @Test
    fun `a license is valid while in force, and a payment is paid once`() = runBlocking {
        // The two checks differ only in the license number, so validity rests on the data the
        // server returns for each.
        assertTrue(repository.checkLicenseUrl("https://license.example/check?number=77-001").data!!.isValid())
        assertFalse(repository.checkLicenseUrl("https://license.example/check?number=77-002").data!!.isValid())

        // The stub issues a fresh payment and keeps its state, which the last assertion reads
        // back.
        val payment = server.area<ServicesArea>().issuePayment()
        // Before signIn the client holds no session, so paying is refused with 401.
        assertEquals(401, repository.payPayment(payment).error!!.code)
        client.signIn()
        assertTrue(repository.payPayment(payment).isSuccess)
        // The same payment, once paid, is refused as a multipayment with 409, and it stays
        // recorded as paid.
        assertEquals(409, repository.payMultipayment(payment).error!!.code)
        assertTrue(server.area<ServicesArea>().isPaid(payment))
    }
}
