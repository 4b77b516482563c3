/*
 * Runs the password recovery flow in Robolectric against the stub server: account search, contact
 * confirmation by code, and the new password screen. Each screen is driven through its view model,
 * with a real auth repository and a call recorder as the coordinator. The view models are joined
 * as the fragments would join them. The request id and contact passed to confirmContact are handed
 * to the next screens through bundles. The tests cover the not-found dialog, phone formats, the
 * wrong-code lockout with its countdown, the password rules, and a generated password that comes
 * from the server.
 */
package ru.obvera.authorization

import android.os.Looper
import androidx.core.os.bundleOf
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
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
import ru.obvera.authorization.presentation.viewModel.recovery.CaptchaViewModelWidget
import ru.obvera.authorization.presentation.viewModel.recovery.ConfirmPasswordChangeViewModel
import ru.obvera.authorization.presentation.viewModel.recovery.ConfirmPasswordChangeViewModel.ConfirmationState
import ru.obvera.authorization.presentation.viewModel.recovery.FindAccountViewModel
import ru.obvera.authorization.presentation.viewModel.recovery.InitialUserDataEnterViewModelWidget
import ru.obvera.authorization.presentation.viewModel.recovery.NewPasswordViewModel
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import stubs.server.AuthArea
import stubs.server.RecoveryArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {

    /**
     * The fields are rebuilt for each test instance, so each test has its own server, recorder and
     * repository. The recorder's calls and args only grow during a test, so the latest step is
     * read from the last entry.
     */
    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val coordinator = CallRecorder(AuthCoordinator::class.java)
    private val resources = Provider { context.resources }
    private val retrofit = stubRetrofit(server.baseUrl)
    private val repository: AuthRepository = AuthRepositoryImpl_Factory.newInstance(
        retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
        AuthPrefs(context), NetworkPrefs(context), Session(context), AnalyticsManager(ProfilePrefs(context))
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    /** The search screen with its data-entry and captcha widgets, as the fragments join them. */
    private fun findAccount(phone: String): FindAccountViewModel {
        val findAccount = FindAccountViewModel(repository, coordinator.instance)
        InitialUserDataEnterViewModelWidget().apply {
            parentViewModel = findAccount
            input.value = phone
            onRequestReady()
        }
        assertEquals(FindAccountViewModel.RecoveryStep.CaptchaChallenge, findAccount.stepState.value)
        // The widget reports the token to the parent it is given, so parentViewModel is set before
        // applyCaptchaToken.
        CaptchaViewModelWidget(AuthPrefs(context)).apply { parentViewModel = findAccount }.applyCaptchaToken("captcha-token")
        return findAccount
    }

    @Test
    fun `an unknown phone is reported, a known one is confirmed by code and gets a new password`() = runBlocking {
        // The auth user lets the final sign-ins check the old and new passwords. The recovery
        // account has a single mbt contact.
        server.area<AuthArea>().addUser("+79001234567", "Old-pass1")
        server.area<RecoveryArea>().addAccount(
            RecoveryArea.Account("+79001234567", mapOf("mbt" to "79001234567"), "+79001234567", null)
        )

        // 8 900 765-43-21 matches no stored account, so a dialog with the not-found string comes
        // back and the coordinator is never called.
        val unknown = findAccount("8 900 765-43-21")
        awaitUntil { unknown.dialogEvent.value != null }
        val dialog = unknown.dialogEvent.value!!.peekContent() as DialogParams
        assertEquals(context.getString(R.string.recovery_person_not_found_by_mobile), dialog.messageRes?.let(context::getString))
        assertTrue(coordinator.calls.isEmpty())

        // the account has one contact: the code goes to it without a choice
        findAccount("8 900 123-45-67")
        awaitUntil { "confirmContact" in coordinator.calls }
        // confirmContact is the last recorded call. Its first argument is the contact and its
        // second is the recovery request id that the next screens need.
        val contact = coordinator.args.last()[0] as AccountContact
        val requestId = coordinator.args.last()[1] as String
        assertEquals(AccountContact.AccountContactType.MBT, contact.contactType)

        val confirm = ConfirmPasswordChangeViewModel(coordinator.instance, repository, resources)
        // reInit reads the request id and contact from the bundle. Non-empty helper text is the
        // sign the test waits for before typing a code.
        confirm.reInit(bundleOf("recoveryRequestId" to requestId, ConfirmPasswordChangeViewModel.RECOVERY_CONTACT_KEY to contact))
        awaitUntil { confirm.smsHelperText.value.isNotEmpty() }
        // A wrong code must end in WrongCode. The state is then put back to Sent by hand before
        // the next try, as the lockout test also does before each attempt.
        confirm.code.value = "000000"
        confirm.onContinueClicked()
        awaitUntil { confirm.confirmationState.value == ConfirmationState.WrongCode }
        confirm.confirmationState.value = ConfirmationState.Sent
        // sentCode reads back from the stub the code it issued for this request, so this attempt
        // is the right one and leads to onRecoveryConfirmed.
        confirm.code.value = server.area<RecoveryArea>().sentCode(requestId)!!
        confirm.onContinueClicked()
        awaitUntil { "onRecoveryConfirmed" in coordinator.calls }

        // The profile repository here is a recorder proxy, so any call on it returns null or
        // false.
        val newPassword = NewPasswordViewModel(
            resources, repository, CallRecorder(ProfileRepository::class.java).instance,
            ClipboardHelper(context), coordinator.instance
        )
        newPassword.reInit(bundleOf("recoveryRequestId" to requestId))
        // the screen keeps the button state observed
        val observer = launch(Dispatchers.Unconfined) { newPassword.submitEnabled.collect {} }
        // the rules: 8 characters, capital and small Latin letters, a digit, a punctuation mark
        listOf("newpass1!", "NEWPASS1!", "New-pass", "Newpass12", "Ne-pas1").forEach { weak ->
            newPassword.password.value = weak
            // Each sample breaks exactly one rule: no capital, no small letter, no digit, no
            // punctuation, and only seven characters. The confirmation matches, so the rule alone
            // turns the button off.
            newPassword.confirmPassword.value = weak
            assertFalse(weak, newPassword.submitEnabled.value)
        }
        newPassword.password.value = "New-pass1"
        newPassword.confirmPassword.value = "New-pass2"
        // A valid password with a different confirmation keeps the button off. Only equal fields
        // turn it on.
        assertFalse(newPassword.submitEnabled.value)
        newPassword.confirmPassword.value = "New-pass1"
        assertTrue(newPassword.submitEnabled.value)
        // runBlocking waits for its child coroutines, and this collect does not end by itself. The
        // collector is therefore cancelled once the checks are done, before submitting.
        observer.cancel()
        newPassword.submitNewPassword()
        awaitUntil { "onPasswordChanged" in coordinator.calls }

        // Signing in on the server proves the change: the old password now fails and the new one
        // succeeds.
        assertFalse(repository.getSession("+79001234567", "Old-pass1").isSuccess)
        assertTrue(repository.getSession("+79001234567", "New-pass1").isSuccess)
    }

    @Test
    fun `the new password screen's generated password is a password the server made`() {
        // Here the profile repository is real, so loadProfile reaches the stub server.
        val newPassword = NewPasswordViewModel(
            resources, repository, ProfileRepositoryImpl(retrofit.create(ProfileApiService::class.java), ProfilePrefs(context)),
            ClipboardHelper(context), coordinator.instance
        )
        newPassword.loadProfile()
        awaitUntil { !newPassword.loadingState.value }
        // Eight Latin letters followed by four digits is the shape the test expects from the
        // server's generator. The value itself doubles as the failure message.
        assertTrue(newPassword.generatedPassword.value, newPassword.generatedPassword.value.matches(Regex("[a-zA-Z]{8}[0-9]{4}")))
    }

    @Test
    fun `a phone typed with its leading 7 finds the account`() {
        // No auth user is needed, since only the search and the confirmContact call are checked.
        server.area<RecoveryArea>().addAccount(
            RecoveryArea.Account("+79001234567", mapOf("mbt" to "79001234567"), "+79001234567", null)
        )
        // Typed with a leading 7 instead of 8, the number must still resolve to the stored
        // +79001234567 account.
        findAccount("7 900 123-45-67")
        awaitUntil { "confirmContact" in coordinator.calls }
    }

    @Test
    fun `three wrong codes lock the confirmation for 50 s, after which a new code is sent and passes`() {
        server.area<RecoveryArea>().addAccount(
            RecoveryArea.Account("+79001234567", mapOf("mbt" to "79001234567"), "+79001234567", null)
        )
        findAccount("8 900 123-45-67")
        awaitUntil { "confirmContact" in coordinator.calls }
        val requestId = coordinator.args.last()[1] as String
        // the lockout countdown runs on the main looper, as on the device
        Dispatchers.resetMain()
        val main = shadowOf(Looper.getMainLooper())
        val confirm = ConfirmPasswordChangeViewModel(coordinator.instance, repository, resources)
        confirm.reInit(bundleOf("recoveryRequestId" to requestId, ConfirmPasswordChangeViewModel.RECOVERY_CONTACT_KEY to coordinator.args.last()[0]))
        awaitUntil { main.idle(); confirm.smsHelperText.value.isNotEmpty() }
        // The first code is kept to show that even a correct code is refused while the lock holds.
        val firstCode = server.area<RecoveryArea>().sentCode(requestId)!!
        repeat(3) {
            // Resetting to Sent before each attempt makes each wait end only when that attempt's
            // reply has changed the state. After three attempts the state is AttemptsCountExceeded
            // and the code field is cleared.
            confirm.confirmationState.value = ConfirmationState.Sent
            confirm.code.value = "000000"
            confirm.onContinueClicked()
            awaitUntil { main.idle(); confirm.confirmationState.value != ConfirmationState.Sent }
        }
        assertEquals(ConfirmationState.AttemptsCountExceeded, confirm.confirmationState.value)
        assertEquals("", confirm.code.value)
        // locked: the right code is not even sent
        confirm.code.value = firstCode
        // The state is checked right after the click, with no idling or waiting.
        confirm.onContinueClicked()
        assertEquals(ConfirmationState.AttemptsCountExceeded, confirm.confirmationState.value)

        // Advancing the looper clock by 50 s runs the countdown out, which moves the state to
        // AttemptsCountExceededAfterTimeout. The next click then asks for a new code and returns
        // the state to Sent.
        main.idleFor(Duration.ofSeconds(50))
        assertEquals(ConfirmationState.AttemptsCountExceededAfterTimeout, confirm.confirmationState.value)
        confirm.onContinueClicked()
        awaitUntil { main.idle(); confirm.confirmationState.value == ConfirmationState.Sent }
        // The code is read after the resend, so it is the new one that confirms the request.
        confirm.code.value = server.area<RecoveryArea>().sentCode(requestId)!!
        confirm.onContinueClicked()
        awaitUntil { main.idle(); "onRecoveryConfirmed" in coordinator.calls }
    }
}
