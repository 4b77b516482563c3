/*
 * Calls DisclaimerRepositoryImpl directly over Retrofit against a stub server whose client can
 * sign users in. After reading main-screen disclaimers by mnemonic, the test follows the check
 * call for disclaimer 4 through its states. It is refused before sign-in, succeeds once signed in,
 * and turns into an error after that user agrees. It succeeds again for a different user.
 */
package ru.obvera.disclaimer_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.disclaimer_api.data.DisclaimerApiService
import ru.obvera.disclaimer_api.data.DisclaimerRepositoryImpl
import ru.obvera.disclaimer_api.data.models.parseMessage
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.response.EpguErrorCode
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DisclaimerRepositoryTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    private val repository = DisclaimerRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(DisclaimerApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `disclaimers come by mnemonic, and agreeing to one is checked per user`() = runBlocking {
        val shown = repository.getDisclaimers(listOf(DisclaimerMnemonic(DisclaimerMnemonic.SMU_MAIN))).data!!
        assertEquals(listOf("Новое в приложении"), shown.map { it.parseMessage()!!.title })
        // No user is signed in yet, so the check is refused with 401.
        assertEquals(401, repository.checkDisclaimer(4).error!!.code)

        val user = client.signIn()
        // A 200 here means this user has not yet agreed; agreement turns the same call into an
        // error.
        assertEquals(200, repository.checkDisclaimer(4).httpCode)
        repository.subscribeDisclaimer(4, user.id.toString(), "SMU_SERVICE_TARGET_1_2")
        val agreed = repository.checkDisclaimer(4).error!!
        assertEquals("409", agreed.errorInfo!!.errorCode)
        // An id the server does not know maps to NO_ELEMENT, not to an HTTP status.
        assertEquals(EpguErrorCode.NO_ELEMENT, repository.checkDisclaimer(99).error!!.code)

        // Another user has not agreed
        client.signIn("other")
        assertEquals(200, repository.checkDisclaimer(4).httpCode)
    }
}
