/*
 * Runs the side authorization flow, in which another app signs its user in through this one,
 * against the stub server with real repositories and view models. The Main dispatcher is replaced
 * by an UnconfinedTestDispatcher, so main-thread work runs at once, while work on the IO
 * dispatcher is awaited by polling. Coordinators are CallRecorder proxies, and tests check which
 * method was called and what Uri openUri was given. The calls go in order: sign in, save the
 * client's session info, finish the authorization, then set the request data on the scopes or
 * permissions view model and accept or decline.
 */
package ru.obvera.sideauthorization

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.sideauthorization.presentation.viewmodel.FinishSideAuthViewModel
import ru.obvera.sideauthorization.presentation.viewmodel.RequestScopesOrPermissionsViewModel
import ru.obvera.sideauthorization_api.data.SideAuthApiService
import ru.obvera.sideauthorization_api.data.SideAuthRepositoryImpl
import ru.obvera.sideauthorization_api.data.models.SideAuthPermission
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import stubs.server.AuthArea
import stubs.server.SideAuthArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SideAuthTest {

    /**
     * Installed as Main in setUp before any view model exists; one test advances its scheduler to
     * run work that was delayed.
     */
    private val main = UnconfinedTestDispatcher()
    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A single Retrofit whose cookie jar is shared by every service made from it, so the sign-in's
     * cookies go with the side-auth calls.
     */
    private val retrofit = stubRetrofit(server.baseUrl)
    private val repository = SideAuthRepositoryImpl(retrofit.create(SideAuthApiService::class.java))
    private val interactor = SideAuthInteractor(repository)
    private val authCoordinator = CallRecorder(AuthCoordinator::class.java)
    private val confirmationCoordinator = CallRecorder(ConfirmationCoordinator::class.java)
    private val profileCoordinator = CallRecorder(ProfileCoordinator::class.java)

    @Before
    fun setUp() = Dispatchers.setMain(main)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    /**
     * Adds a user to the stub's AuthArea, then signs in through a real AuthRepository made by its
     * generated factory; getSession suspends, hence runBlocking.
     */
    private fun signIn() = runBlocking {
        server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        val authRepository: AuthRepository = AuthRepositoryImpl_Factory.newInstance(
            retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
            AuthPrefs(context), NetworkPrefs(context), Session(context), AnalyticsManager(ProfilePrefs(context))
        )
        authRepository.getSession("user@example.ru", "Secret-1")
    }

    /**
     * The client's request: its parameters, plus the redirect URI and state again as separate
     * fields; the redirect's own query x=1 has to survive.
     */
    private val session = ClientSessionInfo(
        mapOf("client_id" to "bank_app", "scope" to "fullname birthdate", "redirect_uri" to "bank://auth?x=1", "state" to "s1"),
        "bank://auth?x=1", "s1"
    )

    @Test
    fun `a client's sign-in asks for the scopes, granting them hands the client its code and state`() {
        signIn()
        val finish = FinishSideAuthViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        finish.saveSessionInfo(session)
        // The work runs on the IO dispatcher, so the test polls for the coordinator call.
        finish.finishAuthorization()
        awaitUntil { authCoordinator.calls.isNotEmpty() }
        // The client asked for scopes, so the finish step opens the scopes request and nothing
        // else.
        assertEquals(listOf("openScopesRequest"), authCoordinator.calls)

        val request = RequestScopesOrPermissionsViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        // Asking again for the code gives the request id and scopes that the scopes screen would
        // receive.
        val step = runBlocking { interactor.getCode().data!! }
        request.setRequestData(step.requestId, step.scopes, null, "Банк")
        // The two requested scopes show one per line in the subtitle.
        assertEquals("fullname\nbirthdate", request.subtitle.value)
        request.onAccept()
        awaitUntil { "openUri" in authCoordinator.calls }
        // The Uri is the last argument given to openUri.
        val answer = authCoordinator.args.last()[0] as Uri
        assertEquals("s1", answer.getQueryParameter("state"))
        // The stub maps each access code it issued to its request id, so this proves the code
        // belongs to this request.
        assertEquals(step.requestId, server.area<SideAuthArea>().accessCodes[answer.getQueryParameter("code")])
        assertEquals("1", answer.getQueryParameter("x"))
    }

    @Test
    fun `declining a client's scopes sends the client back with no code`() {
        signIn()
        val finish = FinishSideAuthViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        finish.saveSessionInfo(session)
        finish.finishAuthorization()
        awaitUntil { authCoordinator.calls.isNotEmpty() }

        val request = RequestScopesOrPermissionsViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        val step = runBlocking { interactor.getCode().data!! }
        request.setRequestData(step.requestId, step.scopes, null, "Банк")
        // Declining goes through submit with isAccepted false.
        request.submit(isAccepted = false)
        awaitUntil { "openUri" in authCoordinator.calls }
        // The client is sent back to its redirect exactly as given, with no code or state added.
        assertEquals("bank://auth?x=1", authCoordinator.args.last()[0].toString())
    }

    @Test
    fun `without a signed-in user the client gets an error back`() {
        // No user is signed in here, so the server refuses the code request.
        val finish = FinishSideAuthViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        finish.saveSessionInfo(session)
        finish.finishAuthorization()
        // the client is sent back after the pause that lets the error message show
        awaitUntil { main.scheduler.advanceUntilIdle(); "openUri" in authCoordinator.calls }
        // The 401 reaches the client as an error on its redirect, and the saved session info is
        // cleared.
        assertEquals("bank://auth?x=1?error=401", authCoordinator.args.single()[0].toString())
        assertEquals(null, repository.getSessionInfo())
    }

    @Test
    fun `agreeing to a client's data permission always sends its required scopes and hands the client its code`() {
        signIn()
        val finish = FinishSideAuthViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        // An empty scope list from insurance_app leads to a permissions request instead of a
        // scopes request.
        finish.saveSessionInfo(ClientSessionInfo(
            mapOf("client_id" to "insurance_app", "scope" to "", "redirect_uri" to "ins://auth", "state" to "s2"), "ins://auth", "s2"
        ))
        finish.finishAuthorization()
        awaitUntil { authCoordinator.calls.isNotEmpty() }
        assertEquals(listOf("openPermissionsRequest"), authCoordinator.calls)
        @Suppress("UNCHECKED_CAST")
        val permissions = authCoordinator.args.single()[0] as List<SideAuthPermission>

        val request = RequestScopesOrPermissionsViewModel(interactor, authCoordinator.instance, confirmationCoordinator.instance,
            ConnectionState(context), profileCoordinator.instance, repository)
        // The permissions path carries no request id or scopes, so those are passed empty and the
        // permissions list is used.
        request.setRequestData("", emptyList(), permissions, "Страховая")
        // the screen keeps the list observed
        val observer = CoroutineScope(main).launch { request.permissionItems.collect {} }
        // The single permission has two scopes; the first is ticked and the second is not.
        val scopes = request.permissionItems.value!!.single().scopes
        assertEquals(listOf(true, false), scopes.map { it.isSelected })
        // unticking the required scope does not leave it out
        scopes[0].isSelected = false
        request.onAccept()
        awaitUntil { "openUri" in authCoordinator.calls }
        // The observer is cancelled only after the answer has been sent.
        observer.cancel()
        assertEquals("s2", (authCoordinator.args.last()[0] as Uri).getQueryParameter("state"))
        // The stub recorded one grant with only INS_POLICY: the required scope is sent though
        // unticked, and the unticked optional one is left out.
        assertEquals(setOf("INS_POLICY"), server.area<SideAuthArea>().permissions.values.single())
    }
}
