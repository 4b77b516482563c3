/*
 * Runs AttestationManager.attest against the StubServer and reads the verdict the server stored
 * under the device's instance id from AuthPrefs. Under Robolectric the statement is expected to
 * come from SAFETY_NET, without basic integrity. The service is then called directly with a
 * statement the server did not issue for its nonce, and the test expects it to be refused with
 * 400.
 */
package ru.obvera.attestation_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.attestation_api.data.AttestationApiService
import ru.obvera.attestation_api.data.model.Attestation
import ru.obvera.attestation_api.data.model.SaveAttestationRequestBody
import ru.obvera.attestation_api.manager.AttestationManager
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.auth.AuthPrefs
import stubs.server.AttestationArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AttestationManagerTest {

    private val server = StubServer().start()
    private val service = NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson())
        .create(AttestationApiService::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun `the device statement for the server's nonce is kept, a forged one is refused`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AuthPrefs(context)
        AttestationManager(service, prefs).attest(context)

        // getValue throws NoSuchElementException, failing the test, if attest stored nothing under
        // this instance id.
        val verdict = server.area<AttestationArea>().verdicts.getValue(prefs.instanceId)
        assertEquals("SAFETY_NET", verdict.provider)
        assertFalse(verdict.basicIntegrity)
        // A hand-built statement that was not issued for the server's nonce.
        val forged = "e30.eyJub25jZSI6Im5vIn0."
        assertEquals(400, service.saveAttestation(SaveAttestationRequestBody(forged, Attestation.SAFETY_NET)).error!!.code)
    }
}
