/*
 * Checks the SMS step of the side sign-in against the stub server, once through SmsCodeViewModel
 * directly and once through SmsCodeFragment with a component built by Dagger. Both cases use
 * smsStep, which registers and signs in a user, sets the account to require an SMS code and saves
 * a client session before it requests the code step. Coordinators are call recorders, and
 * Dispatchers.Main is an unconfined test dispatcher during each case. awaitUntil polls for the
 * results of work that the view model runs off the main thread.
 */
package ru.obvera.twofactorauth

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.core.di.CoreApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthApiService
import ru.obvera.sideauthorization_api.data.SideAuthRepositoryImpl
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.data.models.Mfa
import ru.obvera.sideauthorization_api.di.SideAuthApi
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.di.DaggerTwoFactorAuthComponent
import ru.obvera.twofactorauth.presentation.view.SmsCodeFragment
import ru.obvera.twofactorauth.presentation.viewmodel.SmsCodeViewModel
import stubs.server.AuthArea
import stubs.server.SideAuthArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val retrofit = stubRetrofit(server.baseUrl)
    private val sideAuthRepository = SideAuthRepositoryImpl(retrofit.create(SideAuthApiService::class.java))
    private val interactor = SideAuthInteractor(sideAuthRepository)
    /**
     * JUnit makes a new test instance for each case, so these recorders never carry calls from one
     * case into another.
     */
    private val authCoordinator = CallRecorder(AuthCoordinator::class.java)
    private val confirmationCoordinator = CallRecorder(ConfirmationCoordinator::class.java)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    /** The signed-in user, whose account asks for an SMS code, starts the bank's sign-in: its SMS step. */
    private suspend fun smsStep(): GetCodeResponse {
        val user = server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        val authRepository: AuthRepository = AuthRepositoryImpl_Factory.newInstance(
            retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
            AuthPrefs(context), NetworkPrefs(context), Session(context), AnalyticsManager(ProfilePrefs(context))
        )
        authRepository.getSession("user@example.ru", "Secret-1")
        // Requiring sms here is what makes the getCode below return an SMS step carrying an
        // otpConfiguration.
        server.area<SideAuthArea>().requireSecondFactor(user.id, "sms")
        interactor.saveSessionInfo(
            ClientSessionInfo(
                mapOf("client_id" to "bank_app", "scope" to "fullname", "redirect_uri" to "bank://auth", "state" to "s1"),
                "bank://auth", "s1"
            )
        )
        return interactor.getCode().data!!
    }

    @Test
    fun `a wrong SMS code is refused while attempts last, the right one goes on to the client's scopes`() = runBlocking {
        val step = smsStep()
        assertEquals(Mfa.SMS, step.mfa)
        // The renew and verify limits and the phone come from the stub's step; the code length is
        // fixed at six.
        val otp = step.otpConfiguration!!

        val viewModel = SmsCodeViewModel(
            authCoordinator.instance, confirmationCoordinator.instance, interactor,
            ConfirmationRepository(retrofit.create(SideAuthApiService::class.java)), sideAuthRepository
        )
        viewModel.initialize(step.requestId, otp.renewTimeoutSecs!!, otp.verifyTimeoutSecs!!, otp.renewAttemptsLeft!!,
            otp.verifyAttemptsLeft!!, 6, "Банк", otp.phone!!)

        // A wrong code is expected to come back through timerState as the invalid-code string
        // paired with false, with no call on AuthCoordinator.
        viewModel.sendCode("000000")
        awaitUntil { viewModel.timerState.value != null }
        assertEquals(R.string.fsc_et_error_invalid_code to false, viewModel.timerState.value)
        assertTrue(authCoordinator.calls.isEmpty())

        // smsCode reads the code the stub issued for this request, so this second attempt is the
        // right one.
        viewModel.sendCode(server.area<SideAuthArea>().smsCode(step.requestId)!!)
        awaitUntil { authCoordinator.calls.isNotEmpty() }
        // A right code leads only to the scopes request on AuthCoordinator, and nothing is called
        // on ConfirmationCoordinator.
        assertEquals(listOf("openScopesRequest"), authCoordinator.calls)
        assertTrue(confirmationCoordinator.calls.isEmpty())
    }

    @Test
    @Config(application = SmsCodeTestApp::class)
    fun `a four-digit code is sent once its four digits are typed`() = runBlocking {
        val step = smsStep()
        (context as SmsCodeTestApp).component = DaggerTwoFactorAuthComponent.factory().create(
            authCoordinator.instance, confirmationCoordinator.instance, api(CoreApi::class.java, context, CoroutineScope(Dispatchers.Main)),
            api(PrefsApi::class.java), api(SideAuthApi::class.java, sideAuthRepository, interactor,
                ConfirmationRepository(retrofit.create(SideAuthApiService::class.java)))
        )
        val fragment = SmsCodeFragment().apply {
            // The fragment reads its setup from these argument keys; codeLength 4 makes four typed
            // digits a complete code.
            arguments = bundleOf("requestId" to step.requestId, "codeRenewTime" to 60, "codeVerifyTime" to 300,
                "codeRenewAttempts" to 3, "codeVerifyAttempts" to 3, "codeLength" to 4, "appName" to "Банк", "phoneNumber" to "+79001234567")
        }
        // commitNow attaches the fragment synchronously, so its binding and viewModel exist by the
        // next line.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Typing alone must trigger the send, and the invalid-code result shows that the code was
        // sent and refused.
        fragment.binding.fscEtCode.setText("1234")
        awaitUntil { fragment.viewModel.timerState.value != null }
        assertEquals(R.string.fsc_et_error_invalid_code to false, fragment.viewModel.timerState.value)
    }
}
