/*
 * Runs a push-confirmed side sign-in end to end against the stub server. A user signs in, the
 * account is set to require a push, and the saved client session starts a side sign-in. The guide
 * screen's view model then waits on one side, while a second view model stands in for the other
 * device that answers the push. Coordinators are replaced by call recorders, so navigation shows
 * up as method names and arguments. Dispatchers.Main is swapped for an unconfined test dispatcher
 * before each case and restored afterwards, when the server is also stopped.
 */
package ru.obvera.twofactorauth

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthApiService
import ru.obvera.sideauthorization_api.data.SideAuthRepositoryImpl
import ru.obvera.sideauthorization_api.data.models.Mfa
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.presentation.viewmodel.AuthConfirmationViewModel
import ru.obvera.twofactorauth.presentation.viewmodel.TwoFactorAuthGuideViewModel
import stubs.server.AuthArea
import stubs.server.SideAuthArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PushConfirmationTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val retrofit = stubRetrofit(server.baseUrl)
    /**
     * The side-auth repository, the interactor and the confirmation repository share one Retrofit
     * and so one cookie jar, so cookies the stub server sets on any call are sent on the others.
     */
    private val sideAuthRepository = SideAuthRepositoryImpl(retrofit.create(SideAuthApiService::class.java))
    private val interactor = SideAuthInteractor(sideAuthRepository)
    private val confirmation = ConfirmationRepository(retrofit.create(SideAuthApiService::class.java))
    private val profilePrefs = ProfilePrefs(context)

    /**
     * Kept as a field so that answerPush can drive its scheduler while it waits for the other
     * device.
     */
    private val main = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(main)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    /** The waiting screen polls while the push, shown on the user's other device, is answered there. */
    private fun answerPush(approve: Boolean): CallRecorder<AuthCoordinator> {
        // getCode starts the side sign-in for the saved client session; the step's requestId is
        // what links the waiting screen and the other device.
        val step = runBlocking { interactor.getCode().data!! }
        assertEquals(Mfa.PUSH, step.mfa)
        val authCoordinator = CallRecorder(AuthCoordinator::class.java)
        // Only the AuthCoordinator recorder is kept; the guide's ConfirmationCoordinator calls are
        // not checked.
        TwoFactorAuthGuideViewModel(context, authCoordinator.instance, confirmation,
            CallRecorder(ConfirmationCoordinator::class.java).instance, interactor, profilePrefs, sideAuthRepository
        ).apply { setRequestData(step.requestId, "push, sms", "+7(900)***-**-00", null) }.onViewCreated()

        val otherDevice = CallRecorder(ConfirmationCoordinator::class.java)
        // The other device loads the confirmation with the push code that the stub issued for this
        // request, then approves or declines it.
        AuthConfirmationViewModel(context, confirmation, otherDevice.instance, profilePrefs).apply {
            loadConfirmation("s1", "2026-12-15T10:00:00.000", "Телефон", "Банк", "", step.requestId,
                server.area<SideAuthArea>().pushCode(step.requestId)!!)
            if (approve) pollConfirmation() else pollDecline()
        }
        // the other device closes its screen after the pause that lets its message show
        awaitUntil { main.scheduler.advanceUntilIdle(); "finish" in otherDevice.calls && authCoordinator.calls.isNotEmpty() }
        return authCoordinator
    }

    @Test
    fun `a push approved on the other device hands the client its code, a declined one ends the side sign-in`() {
        // The same credentials are then used by getSession, which signs in through the auth
        // repository over the shared Retrofit.
        val user = server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        val authRepository: AuthRepository = AuthRepositoryImpl_Factory.newInstance(
            retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
            AuthPrefs(context), NetworkPrefs(context), Session(context), AnalyticsManager(profilePrefs)
        )
        runBlocking { authRepository.getSession("user@example.ru", "Secret-1") }
        // Set to push again before the decline round, rather than relying on the first setting.
        server.area<SideAuthArea>().requireSecondFactor(user.id, "push")
        // The saved session carries state s1, which the approved answer is expected to echo back.
        interactor.saveSessionInfo(
            ClientSessionInfo(mapOf("client_id" to "bank_app", "scope" to "", "redirect_uri" to "bank://auth", "state" to "s1"),
                "bank://auth", "s1")
        )

        val approved = answerPush(approve = true)
        assertEquals(listOf("openUri"), approved.calls)
        // Approval ends in exactly one openUri call; its Uri carries the same state and a code
        // that the stub recorded in accessCodes.
        val answer = approved.args.single()[0] as Uri
        assertEquals("s1", answer.getQueryParameter("state"))
        assertEquals(true, server.area<SideAuthArea>().accessCodes.containsKey(answer.getQueryParameter("code")))

        server.area<SideAuthArea>().requireSecondFactor(user.id, "push")
        // A decline ends in a single close call instead of an openUri.
        assertEquals(listOf("close"), answerPush(approve = false).calls)
    }
}
