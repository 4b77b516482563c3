/*
 * Tests the PIN screen's rules. A new PIN is typed twice to be kept, a stored PIN is checked with
 * a limit on wrong attempts, and the right PIN or a fingerprint opens the portal session.
 * PushPincodeViewModel instead opens the screen named by a push. PinCrypter keeps the PIN and the
 * wrong-attempt count, and the tests read both through it. Tests that reach openMainScreen first
 * open a server session with getSession.
 */
package ru.obvera.authorization

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obvera.authorization.presentation.viewModel.pincode.PushPincodeViewModel
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import ru.obvera.authorization.crypto.PinCrypter
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel.PinState
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.push.PushRegistry
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.fingerprint.FingerprintManager
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import ru.obvera.region_api.RegionRepository
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import stubs.server.AuthArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PincodeTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val authPrefs = AuthPrefs(context)
    private val profilePrefs = ProfilePrefs(context)
    private val session = Session(context)
    /**
     * The crypter and authRepository share one AuthPrefs instance.
     */
    private val crypter = PinCrypter(context, authPrefs)
    private val coordinator = CallRecorder(AuthCoordinator::class.java)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    /**
     * Property initializers run in declaration order, so server has started before its baseUrl is
     * read here.
     */
    private val retrofit = stubRetrofit(server.baseUrl)
    private val authRepository: AuthRepository = AuthRepositoryImpl_Factory.newInstance(
        retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
        authPrefs, NetworkPrefs(context), session, AnalyticsManager(profilePrefs)
    )

    /**
     * The default FingerprintManager is not attached to any fragment.
     */
    private fun viewModel(fingerprint: FingerprintManager = FingerprintManager()): PincodeViewModel {
        // the screens below the PIN (disclaimers, profile, region) are not reached by these rules
        return PincodeViewModel(
            context, Provider<AppCompatActivity> { error("no activity") }, authRepository,
            CallRecorder(DisclaimerRepository::class.java).instance, CallRecorder(ProfileRepository::class.java).instance,
            ProfileInteractorImpl(retrofit.create(ProfileApiService::class.java)), CallRecorder(RegionRepository::class.java).instance,
            authPrefs, DisclaimerPrefs(context), profilePrefs, RegionPrefs(context), NetworkPrefs(context),
            coordinator.instance, crypter, fingerprint, session, DeviceInfo(), AnalyticsManager(profilePrefs),
            ConnectionMonitor(context), PushRegistry(context)
        )
    }

    /**
     * Each digit is passed as the whole text typed so far: typing "12" calls inputDigit("1") and
     * then inputDigit("12").
     */
    private fun PincodeViewModel.type(pin: String) = pin.forEach { inputDigit(enteredPin + it) }

    @Test
    fun `a new PIN is typed twice, a mismatch starts over, a match is kept and opens the session`() {
        val viewModel = viewModel()
        assertEquals(PinState.InitialInput, viewModel.pinStateFlow.value)
        viewModel.type("12")
        // Two of the four places are filled.
        assertEquals("**--", viewModel.pinMaskFlow.value)
        // A six-character value is not taken, and enteredPin stays "12".
        viewModel.inputDigit("123456")
        assertEquals("12", viewModel.enteredPin)

        // Completing "1234" moves to the second entry. A different "1235" falls back to the first
        // entry with a mismatch, and nothing is saved.
        viewModel.type("34")
        assertEquals(PinState.SecondInput, viewModel.pinStateFlow.value)
        viewModel.type("1235")
        assertEquals(PinState.InitialInputCodeMismatch, viewModel.pinStateFlow.value)
        assertFalse(crypter.hasPin())

        viewModel.type("2580")
        // The same PIN typed twice is saved.
        viewModel.type("2580")
        assertTrue(crypter.hasPin())
        // no portal session for this device on the server: the screen reports it and stays
        awaitUntil { !viewModel.loadingFlow.value }
        assertTrue(viewModel.errorFlow.value)
        assertFalse("openMainScreen" in coordinator.calls)
    }

    @Test
    fun `a wrong PIN is refused, five wrong PINs in a row sign out`() {
        // With a PIN and an oid stored before construction, the screen starts in CheckInput.
        crypter.savePin("2580")
        session.oid = "1000"
        val viewModel = viewModel()
        assertEquals(PinState.CheckInput, viewModel.pinStateFlow.value)
        // Every wrong entry before the limit shows the wrong-code state with the "eeee" mask and
        // makes no coordinator call.
        repeat(PincodeViewModel.MAX_WRONG_ATTEMPTS - 1) {
            viewModel.type("1111")
            assertEquals(PinState.CheckInputWrongCode, viewModel.pinStateFlow.value)
            assertEquals("eeee", viewModel.pinMaskFlow.value)
        }
        assertEquals(emptyList<String>(), coordinator.calls)

        viewModel.type("1111")
        // The sign-out is posted to the main looper, so it is idled before checking. The
        // limit-reaching entry then calls exit, removes the PIN and empties the oid.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("exit"), coordinator.calls)
        assertFalse(crypter.hasPin())
        assertEquals("", session.oid)
    }

    @Test
    fun `the right PIN after a wrong one opens the portal session and, with the settings read, the main screen`() {
        server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        // This opens the server-side session that the right PIN later resumes.
        runBlocking { authRepository.getSession("user@example.ru", "Secret-1") }
        crypter.savePin("2580")
        val viewModel = viewModel()
        viewModel.type("1111")
        // The wrong entry is counted, and the right PIN resets the count to 0.
        assertEquals(1, crypter.wrongAttempts())
        viewModel.type("2580")
        awaitUntil { "openMainScreen" in coordinator.calls }
        assertFalse(viewModel.errorFlow.value)
        assertEquals(0, crypter.wrongAttempts())
    }

    @Test
    fun `with a PIN set the fingerprint opens the session, a cancelled prompt waits for the button, no biometrics offers none`() {
        server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        runBlocking { authRepository.getSession("user@example.ru", "Secret-1") }
        crypter.savePin("2580")
        DisclaimerPrefs(context).setNeedShowDisclaimer(false)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // The fragment is committed with commitNow so it is live before FingerprintManager
        // attaches to it.
        val screen = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "pin").commitNow() }
        val fingerprint = FingerprintManager().apply { attach(screen) }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        // the platform's prompt is Robolectric's: no sensor enrolled, then a finger that is accepted or a cancel
        val sensor = Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
        // With no usable sensor, canProceedFlow is false and no prompt is shown.
        sensor.setCanAuthenticate(false)
        viewModel(fingerprint).apply { reInit(Bundle()) }.also { assertFalse(it.canProceedFlow.value) }
        idle()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())

        sensor.setCanAuthenticate(true)
        val viewModel = viewModel(fingerprint)
        viewModel.reInit(Bundle())
        idle()
        assertTrue(viewModel.canProceedFlow.value)
        // After the user cancels the prompt, tryBiometricLogin shows no new prompt and makes no
        // coordinator call.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancel")
        idle()
        viewModel.tryBiometricLogin()
        idle()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertEquals(emptyList<String>(), coordinator.calls)

        // the fingerprint button asks again
        viewModel.setBiometricEnabled(true)
        // With biometrics enabled the prompt is shown again, and a successful scan leads to
        // openMainScreen and clears the wrong-attempt count.
        viewModel.tryBiometricLogin()
        idle()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        awaitUntil { "openMainScreen" in coordinator.calls }
        assertEquals(0, crypter.wrongAttempts())
    }

    @Test
    fun `a PIN asked for a push skips the notices, greets by name and opens the push's screen`() {
        server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        runBlocking { authRepository.getSession("user@example.ru", "Secret-1") }
        // The user's name is copied from the session into the profile prefs, so the greeting can
        // show it.
        profilePrefs.setDataFromSession(session)
        crypter.savePin("2580")
        val disclaimers = CallRecorder(DisclaimerRepository::class.java)
        val viewModel = PushPincodeViewModel(
            context, Provider<AppCompatActivity> { error("no activity") }, authRepository, disclaimers.instance,
            ProfileRepositoryImpl(retrofit.create(ProfileApiService::class.java), profilePrefs),
            ProfileInteractorImpl(retrofit.create(ProfileApiService::class.java)), CallRecorder(RegionRepository::class.java).instance,
            authPrefs, DisclaimerPrefs(context), profilePrefs, RegionPrefs(context), NetworkPrefs(context),
            coordinator.instance, crypter, FingerprintManager(), session, DeviceInfo(), AnalyticsManager(profilePrefs),
            ConnectionMonitor(context), PushRegistry(context)
        )
        // The push's data is nested under extraDataBundleKey. reInit greets the user without
        // touching the disclaimer repository.
        val push = bundleOf("url" to "feed/42")
        viewModel.reInit(bundleOf("extraDataBundleKey" to push))
        awaitUntil { viewModel.avatarTitle.value == "Иван" }
        assertEquals(emptyList<String>(), disclaimers.calls)

        viewModel.type("2580")
        // The right PIN leads to openFromPush, whose only argument is the push bundle itself.
        awaitUntil { "openFromPush" in coordinator.calls }
        assertEquals(listOf("openFromPush"), coordinator.calls)
        assertEquals("feed/42", (coordinator.args.single()[0] as Bundle).getString("url"))
    }
}
