/*
 * Drives the sign-in view models against the StubServer. It covers the phone or e-mail and SNILS
 * password forms, the web login whose redirect completes the session, the login screen's
 * revocation dialog and disclaimer, and the recovery and registration pages. AuthRepositoryImpl is
 * built through its Dagger factory over real prefs and a Session on Robolectric's application. The
 * coordinator's recorded call names and arguments are compared with expected lists.
 * Dispatchers.Main is swapped for an UnconfinedTestDispatcher around each test, so main-dispatched
 * coroutines start at once on the test thread.
 */
package ru.obvera.authorization

import android.net.Uri
import androidx.core.os.bundleOf
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.obvera.authorization.domain.WebViewOpenType
import ru.obvera.authorization.presentation.usecase.BeginLoginFlowUseCase
import ru.obvera.authorization.presentation.usecase.CompleteLoginFlowUseCase
import ru.obvera.authorization.presentation.viewModel.login.AuthorizationViewModel
import ru.obvera.prefs.network.model.LoginMethod
import android.os.Bundle
import ru.obvera.authorization.presentation.viewModel.login.LoginViewModel
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.disclaimer_api.di.DaggerDisclaimerApiComponent
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.presentation.viewModel.login.PhoneMailLoginViewModelWidget
import ru.obvera.authorization.presentation.viewModel.login.SnilsLoginViewModelWidget
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.AuthArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LoginPassTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val session = Session(context)
    private val profilePrefs = ProfilePrefs(context)
    private val coordinator = CallRecorder(AuthCoordinator::class.java)
    private val resources = Provider { context.resources }
    private val retrofit = stubRetrofit(server.baseUrl)
    /**
     * The arguments follow the order newInstance declares: the two API services, then the prefs,
     * the session and analytics.
     */
    private val repository: AuthRepository = AuthRepositoryImpl_Factory.newInstance(
        retrofit.create(EsiaAuthApiService::class.java),
        retrofit.create(EpguAuthApiService::class.java),
        AuthPrefs(context), NetworkPrefs(context), session, AnalyticsManager(profilePrefs)
    )

    /**
     * This must run before any view model launches on Main. Otherwise its coroutines would need a
     * real main dispatcher.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    @Test
    fun `signing in with a phone and password opens the session, a wrong password is refused`() {
        // The user is registered under the +7 form of the phone, which the typed "8 900 …" must be
        // turned into.
        val user = server.area<AuthArea>().addUser("+79001234567", "Secret-1")
        val viewModel = PhoneMailLoginViewModelWidget(repository, session, profilePrefs, coordinator.instance, resources)
        viewModel.loginField.value = "8 900 123 45 67"
        viewModel.passwordField.value = "wrong"
        viewModel.onSubmit()
        // errorMessage starts as an empty string, so any other value means the refusal arrived.
        awaitUntil { viewModel.errorMessage.value != "" }
        assertEquals(context.getString(R.string.login_incorrect_login_password_error), viewModel.errorMessage.value)
        // A refused password leaves no session id and makes no completion call.
        assertEquals("", session.sessionId)
        assertFalse("onLoginCompleted" in coordinator.calls)

        viewModel.passwordField.value = "Secret-1"
        viewModel.onSubmit()
        // With the right password, the session's oid is the user's id and onLoginCompleted is the
        // only coordinator call.
        awaitUntil { "onLoginCompleted" in coordinator.calls }
        assertEquals(user.id.toString(), session.oid)
        assertTrue(session.sessionId.isNotEmpty())
        assertEquals(listOf("onLoginCompleted"), coordinator.calls)
    }

    @Test
    fun `phone numbers are sent as +7 without spaces, e-mail as typed, blank fields send nothing`() {
        val viewModel = PhoneMailLoginViewModelWidget(repository, session, profilePrefs, coordinator.instance, resources)
        assertFalse(viewModel.isInputValid())
        // Worked cases: "8 900 123" drops the leading 8 and the spaces to give "+7900123". "900
        // 123" gets +7 prepended. "+7 900" keeps its prefix. The e-mail value is sent exactly as
        // typed, space included.
        listOf("8 900 123" to "+7900123", "900 123" to "+7900123", "+7 900" to "+7900", "a b@mail.ru" to "a b@mail.ru")
            .forEach { (typed, sent) ->
                viewModel.loginField.value = typed
                assertEquals(sent, viewModel.getLoginValue())
            }
        // A password of only a space counts as blank, so onSubmit makes no coordinator call.
        viewModel.passwordField.value = " "
        assertFalse(viewModel.isInputValid())
        viewModel.onSubmit()
        assertEquals(emptyList<String>(), coordinator.calls)
    }

    @Test
    fun `SNILS must be 14 formatted characters and is sent as digits`() = runBlocking {
        val viewModel = SnilsLoginViewModelWidget(repository, session, profilePrefs, coordinator.instance, resources)
        viewModel.passwordField.value = "Secret-1"
        // "123-456-789 01" is 14 characters and is sent as its 11 digits. "123-456-789" is too
        // short to be valid.
        viewModel.loginField.value = "123-456-789 01"
        assertTrue(viewModel.isInputValid())
        assertEquals("12345678901", viewModel.getLoginValue())
        viewModel.loginField.value = "123-456-789"
        assertFalse(viewModel.isInputValid())

        viewModel.loginField.value = ""
        // Emptying the field is expected to produce the empty-SNILS message as the first non-empty
        // error.
        assertEquals(context.getString(R.string.login_snils_validation_error_empty), viewModel.validationErrors.first { it.isNotEmpty() })
        // a number that starts like a phone is not a SNILS: the field is cleared
        viewModel.loginField.value = "712-345-678 90"
        // Waiting for an error makes sure validation has run before the cleared field is checked.
        viewModel.validationErrors.first { it.isNotEmpty() }
        assertEquals("", viewModel.loginField.value)
    }

    @Test
    fun `signing in on the provider's page completes the login from its redirect, foreign links open outside`() {
        // The provider's page is served by the StubServer, so the Custom server's host is its base
        // URL without the scheme or the trailing slash.
        val user = server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        NetworkPrefs(context).apply {
            setServer(LoginMethod.Custom)
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
        val viewModel = AuthorizationViewModel(repository, NetworkPrefs(context), profilePrefs, session, coordinator.instance,
            AnalyticsManager(profilePrefs), BeginLoginFlowUseCase(repository), CompleteLoginFlowUseCase(repository), AuthPrefs(context))
        viewModel.reInit(bundleOf("webViewOpenType_key" to WebViewOpenType.AUTH))
        val page = runBlocking { viewModel.pageUrlFlow.first() }

        // the user fills in the page's form as the web view would send it
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // The state parameter from the page URL is posted back with the credentials. The client
        // does not follow redirects, so the redirect target can be read from the Location header.
        val state = Uri.parse(page).getQueryParameter("state")!!
        val redirect = http.newCall(Request.Builder().url(page).post(
            FormBody.Builder().add("state", state).add("login", "user@example.ru").add("password", "Secret-1").build()
        ).build()).execute().use { it.header("Location")!! }
        // true means the view model takes over the redirect itself and finishes the login from it.
        assertTrue(viewModel.shouldOverrideUrl(redirect, null))
        awaitUntil { "onLoginCompleted" in coordinator.calls }
        assertEquals(user.id.toString(), profilePrefs.userId)

        // Links to foreign hosts are taken over and opened through openExternalUrl, even when the
        // query names the portal. A page on the portal's own host returns false, stays in the web
        // view and makes no coordinator call.
        assertTrue(viewModel.shouldOverrideUrl("https://example.org/news", null))
        assertTrue(viewModel.shouldOverrideUrl("https://example.org/news?from=portal.example", null))
        assertFalse(viewModel.shouldOverrideUrl("https://www.portal.example/help", null))
        assertEquals(listOf("onLoginCompleted", "openExternalUrl", "openExternalUrl"), coordinator.calls)
    }

    @Test
    fun `the login screen shows a stored revocation once, then the sign-in notice`() {
        val authPrefs = AuthPrefs(context)
        // The revoked flag is set before the screen opens, so reInit finds it.
        authPrefs.setRevoked(true)
        // The disclaimer component is expected to use only retrofit. The other members throw if
        // they are ever called.
        val network = object : EpguNetworkApi {
            override fun retrofit() = retrofit
            override fun okHttpClient() = error("not used")
            override fun gson() = error("not used")
            override fun deviceInfo() = error("not used")
        }
        val disclaimers = DaggerDisclaimerApiComponent.builder().epguNetworkApi(network).build().disclaimerRepository()
        val viewModel = LoginViewModel(context, repository, disclaimers, DisclaimerPrefs(context), authPrefs,
            NetworkPrefs(context), coordinator.instance, AnalyticsManager(profilePrefs))
        viewModel.reInit(Bundle())
        // reInit shows the revocation dialog at once and clears the flag, so the next opening will
        // not show it again. The server's disclaimer then comes through showDisclaimer as its only
        // argument.
        assertEquals(R.string.login_revoke_dialog_title, (viewModel.dialogEvent.value!!.peekContent() as DialogParams).titleRes)
        assertFalse(authPrefs.isRevoked())
        awaitUntil { "showDisclaimer" in coordinator.calls }
        assertEquals("Технические работы", (coordinator.args.single()[0] as MessageV2).title)
    }

    @Test
    fun `recovery and registration open their portal pages, a registration link switches to it, the terms open their static copy`() {
        val networkPrefs = NetworkPrefs(context)
        val viewModel = AuthorizationViewModel(repository, networkPrefs, profilePrefs, session, coordinator.instance,
            AnalyticsManager(profilePrefs), BeginLoginFlowUseCase(repository), CompleteLoginFlowUseCase(repository), AuthPrefs(context))
        // Blocks for the first value pageUrlFlow emits after the latest reInit or link.
        fun page() = runBlocking { viewModel.pageUrlFlow.first() }
        viewModel.reInit(bundleOf("webViewOpenType_key" to WebViewOpenType.REGISTRATION))
        assertEquals(networkPrefs.baseUrl + "registration/", page())
        viewModel.reInit(bundleOf("webViewOpenType_key" to WebViewOpenType.RECOVERY))
        assertEquals(networkPrefs.baseUrl + "recovery/", page())

        // The terms link is not taken over, yet the page switches to the static terms copy. The
        // registration link is taken over and switches back, with the registration title. None of
        // these steps calls the coordinator.
        assertFalse(viewModel.shouldOverrideUrl("https://id.portal.example/registration/policiesTerms.xhtml", null))
        assertEquals("https://static.portal.example/content/mp_native/terms_of_use.html", page())
        assertTrue(viewModel.shouldOverrideUrl(networkPrefs.baseUrl + "registration/", null))
        assertEquals(networkPrefs.baseUrl + "registration/", page())
        assertEquals(R.string.registration, runBlocking { viewModel.titleResIdFlow.first() })
        assertEquals(emptyList<String>(), coordinator.calls)
    }
}
