/*
 * Drives SideAuthInteractor and ConfirmationRepository straight against the stub server. The
 * stub's SideAuthArea is used both to demand a second factor from a user and to read the SMS and
 * push codes it issued, so no device is needed. One test covers the SMS path, where a wrong code
 * costs an attempt, the right one yields scopes, and confirmed scopes yield the access code. The
 * other covers pushes that are confirmed, declined or switched to a one-time SMS.
 */
package ru.obvera.sideauthorization_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthApiService
import ru.obvera.sideauthorization_api.data.SideAuthRepositoryImpl
import ru.obvera.sideauthorization_api.data.models.ConfirmStatus
import ru.obvera.sideauthorization_api.data.models.Mfa
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo
import stubs.server.SideAuthArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SideAuthTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    private val service = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
        .create(SideAuthApiService::class.java)
    private val interactor = SideAuthInteractor(SideAuthRepositoryImpl(service))
    private val confirmation = ConfirmationRepository(service)
    /**
     * Gives the server-side codes and settings for the second factor.
     */
    private val area = server.area<SideAuthArea>()
    private val request = ClientSessionInfo(
        mapOf("client_id" to "bank_app", "scope" to "fullname mobile", "redirect_uri" to "bank://auth", "state" to "s1"),
        "bank://auth", "s1"
    )

    @After
    fun stop() = server.stop()

    @Test
    fun `the client gets its code after the SMS code and the scopes`() = runBlocking {
        // Before any sign-in and saved session info the code request is refused with 400.
        assertEquals(400, interactor.getCode().error!!.code)
        // signIn returns the user whose id gets the SMS second factor.
        area.requireSecondFactor(client.signIn().id, "sms")
        interactor.saveSessionInfo(request)

        val asked = interactor.getCode().data!!
        assertEquals(Mfa.SMS, asked.mfa)
        // Passing the request id with a code checks the SMS; a wrong code is not verified and
        // leaves 2 attempts.
        val wrong = interactor.getCode(asked.requestId, "000000").data!!
        assertFalse(wrong.smsCodeVerifyDetails!!.codeVerified!!)
        assertEquals(2, wrong.smsCodeVerifyDetails!!.verifyAttemptsLeft)

        // The code the stub sent verifies, and the reply carries the client's requested scopes in
        // order.
        val scopes = interactor.getCode(asked.requestId, area.smsCode(asked.requestId)!!).data!!.scopes!!
        assertEquals(listOf("fullname", "mobile"), scopes.map { it.sysname })
        // The required scope can't be left out
        assertEquals(400, interactor.confirmScopes(asked.requestId, scopes.filter { !it.required }).error!!.code)
        // The code details echo the state and redirect from the saved session info.
        val code = interactor.confirmScopes(asked.requestId, scopes).data!!.accessCodeDetails!!
        assertEquals("s1" to "bank://auth", code.state to code.redirectUri)

        // Once granted and passed, the next sign-in of the client needs neither the scopes nor the second factor
        assertNotNull(interactor.getCode().data!!.accessCodeDetails)
    }

    @Test
    fun `a push is answered on the other device, or switched to an SMS`() = runBlocking {
        val user = client.signIn().id
        area.requireSecondFactor(user, "push")
        interactor.saveSessionInfo(request)
        val push = interactor.getCode().data!!
        assertEquals(Mfa.PUSH, push.mfa)
        // Before an answer the push stays NOT_VERIFIED; a wrong code gets 400, and the stub's code
        // verifies it and makes the scopes available.
        assertEquals(ConfirmStatus.NOT_VERIFIED, confirmation.getCodeStatus(push.requestId).data!!.status)
        assertEquals(400, confirmation.confirmPush(push.requestId, "wrong").error!!.code)
        assertEquals(ConfirmStatus.VERIFIED, confirmation.confirmPush(push.requestId, area.pushCode(push.requestId)!!).data!!.status)
        assertNotNull(confirmation.getCodeStatus(push.requestId).data!!.scopes)

        // A new push is demanded for the same user, so the next code request starts a fresh
        // confirmation.
        area.requireSecondFactor(user, "push")
        val declined = interactor.getCode().data!!
        // Declining with the right push code marks the request REJECTED.
        confirmation.declinePush(declined.requestId, area.pushCode(declined.requestId)!!)
        assertEquals(ConfirmStatus.REJECTED, confirmation.getCodeStatus(declined.requestId).data!!.status)

        val bySms = interactor.getCode().data!!
        // Sending a one-time SMS for the new request gives 3 attempts, and asking to resend leaves
        // 2 renewals.
        assertEquals(3, confirmation.sendOtp(bySms.requestId).data!!.verifyAttemptsLeft)
        assertEquals(2, confirmation.getCodeResend(bySms.requestId).data!!.renewAttemptsLeft)
    }
}
