/*
 * Checks AddressRepositoryImpl against the StubServer: suggestion lookup, normalization of typed
 * text, and saving and changing an address in a signed-in user's profile. The normalized address
 * is turned into a profile address with toEsiaAddress as type PLV and saved. A copy with a new
 * flat then replaces it. The server's ProfileArea is read directly to count what it holds.
 */
package ru.obvera.address_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.toEsiaAddress
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.epgunetwork.di.NetworkModule
import stubs.server.ProfileArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AddressRepositoryTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    private val repository = AddressRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(AddressApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `a typed address is parsed by the directory and kept in the profile`() = runBlocking {
        // The query is lower case and partial, but the suggestion comes back in the directory's
        // full form.
        assertEquals(listOf("г. Москва, Москва, ул. Тверская"), repository.getSuggestions("москва твер").data!!.suggestions!!.addresses!!.map { it.address })
        val normalized = repository.normalize("Москва, ул. Тверская, д. 7, кв. 12").data!!
        assertEquals("7", normalized.address!!.houseName!!.data)
        assertEquals("12", normalized.flat)
        // Text the directory cannot parse gives a null address and comes back whole in
        // unparsedParts.
        assertEquals(listOf(null, "Атлантида"), repository.normalize("Атлантида").data!!.let { listOf(it.address, it.unparsedParts) })

        // The id from the client's sign-in is passed as a string to every profile call.
        val userId = client.signIn().id.toString()
        val saved = repository.addAddress(userId, normalized.address!!.toEsiaAddress(null, AddressType.PLV)).data!!
        // The copy keeps the saved id, so the server replaces the entry instead of adding one. The
        // profile therefore still holds one address, now with flat 14.
        val moved = repository.changeAddress(userId, saved.copy(flat = "14")).data!!
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("Тверская, д. 7, кв. 14", AddressFormatter.formatShort(moved, resources))
        assertEquals(1, server.area<ProfileArea>().profiles.getValue(userId).addresses.size)
        // Without an id the server finds nothing to change and answers 404, which is surfaced as
        // the error's code.
        assertEquals(404, repository.changeAddress(userId, saved.copy(id = null)).error!!.code)
    }
}
