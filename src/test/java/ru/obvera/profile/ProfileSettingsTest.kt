/*
 * Robolectric tests that drive the profile module's view models against a stub server and check
 * both what the screens expose and what the server ends up holding. Tests build view models from
 * the repository, coordinator, preferences and analytics that come with ProfileTestBase, start
 * them with reInit or a load call, then poll with waitUntil because the work finishes on
 * coroutines. Server areas such as ProfileSettingsArea, ProfileArea, SideAuthArea and
 * NotificationSettingsArea are seeded or read directly to set up and verify state. Navigation is
 * checked through the names recorded in steps, and some tests inflate a layout with screen to
 * assert on real views.
 */
package ru.obvera.profile

import android.os.Bundle
import android.os.Looper.getMainLooper
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.security.UserActionsPeriodTypes
import ru.obvera.profile.presentation.viewModel.FilterUserActionsViewModel
import ru.obvera.profile.presentation.viewModel.access.ChangePassViewModel
import ru.obvera.profile.presentation.viewModel.access.PermissionsViewModel
import ru.obvera.profile.presentation.viewModel.security.UserActionsViewModel
import ru.obvera.profile.presentation.viewModel.verification.VerificationContactInfoViewModel
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import ru.obvera.profile.databinding.MobileNumberFragmentBinding
import ru.obvera.profile.presentation.viewModel.contacts.MobileNumberViewModel
import ru.obvera.profile.databinding.VerificationContactInfoFragmentBinding
import ru.obvera.profile.presentation.viewModel.OfferViewModel
import ru.obvera.profile.utils.formatter.ExpireFormatter
import ru.obvera.profile_api.data.results.OfferResults
import ru.obvera.profile.presentation.viewModel.electronicSignature.ElectronicSignatureViewModel
import ru.obvera.profile.presentation.viewModel.electronicSignature.ElectronicSignatureViewModel.SignatureListState
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.presentation.usecase.PersonalUseCase
import ru.obvera.profile.presentation.viewModel.ImageController
import ru.obvera.profile.presentation.viewModel.ProfileCameraViewModel
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.profile_api.data.responses.notification.NotificationPeriodResponse
import ru.obvera.profile_api.data.models.UserActionType
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.field.FieldValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel
import ru.obvera.profile.presentation.viewModel.access.SaveProcuratoryAction
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantEntityViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantIndividualViewModel
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction
import ru.obvera.core.c.CoroutineContextProvider
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentListViewModel
import ru.obvera.profile.domain.consent.ConsentContent
import ru.obvera.profile.domain.archive.ArchiveConsentContent
import ru.obvera.profile.presentation.viewModel.access.ArchiveConsentListViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryListViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryActionsViewModel
import android.view.View
import ru.obvera.profile.databinding.ProcuratoryActionsFragmentBinding
import ru.obvera.profile.presentation.model.ProcuratoryActionItem
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.bindAdapter
import ru.obvera.profile.presentation.viewModel.access.ConfidantPhoneWidgetViewModel
import ru.obvera.profile.presentation.viewModel.access.ConfidantSnilsWidgetViewModel
import android.content.DialogInterface
import kotlinx.coroutines.flow.first
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.utils.text.resolve
import ru.obvera.faq_api.storage.FaqDataStore
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile.presentation.usecase.PersonalAddressesUseCase
import ru.obvera.profile.presentation.viewModel.ProfileViewModel
import stubs.server.ProfileArea
import stubs.server.NotificationSettingsArea
import ru.obvera.profile.presentation.viewModel.dialog.RevokeConsentForOrganizationViewModel
import ru.obvera.profile.presentation.viewModel.dialog.RevokeGeneralConsentDialogViewModel
import ru.obvera.profile.presentation.viewModel.notification.ProfileNotificationSettingsViewModel
import ru.obvera.profile.utils.notification.OffsetTimeZone
import android.graphics.Bitmap
import ru.obvera.profile.presentation.usecase.DeleteAvatarUseCase
import ru.obvera.profile.presentation.viewModel.CropAvatarViewModel
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import ru.obvera.core.push.PushRegistry
import ru.obvera.core.presentation.dialogs.ListDialogParams
import ru.obvera.profile.presentation.viewModel.AboutViewModel
import ru.obvera.profile.presentation.viewModel.PolicyViewModel
import ru.obvera.profile.data.security.SecurityItems
import ru.obvera.profile.presentation.viewModel.security.SecurityViewModel
import ru.obvera.profile.presentation.usecase.CancelEmailChangeUseCase
import ru.obvera.profile.presentation.usecase.CheckCodeUseCase
import ru.obvera.profile.presentation.usecase.GetContactsUseCase
import ru.obvera.profile.presentation.usecase.ResendCodeUseCase
import ru.obvera.profile.presentation.usecase.toEmailContact
import ru.obvera.profile.presentation.viewModel.EmailSecondStageViewModel
import ru.obvera.profile.presentation.viewModel.EmailViewModel
import ru.obvera.profile_api.domain.helpers.EmailActionState
import stubs.server.ProfileSettingsArea
import stubs.server.SideAuthArea
import stubs.server.StubClient
import stubs.server.StubServer
import org.junit.Assert.assertNull
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.profile_api.data.responses.ElectronicSignaturesListResponse

/**
 * The Robolectric runner supplies the Android framework, main looper and resources these tests
 * touch, such as getString, Bundle and shadowOf(getMainLooper()).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest : ProfileTestBase() {

    /**
     * Builds a ChangePassViewModel that has already been started with an empty Bundle; both
     * password tests use it, so they share the same wiring.
     */
    private fun changePassViewModel() = ChangePassViewModel(
        repository, Provider { app.resources }, profilePrefs, coordinator, ClipboardHelper(app),
        ValidationController(), ValidatorsBuilder(), analytics
    ).apply { reInit(Bundle()) }

    @Test
    fun `the new password is checked against the server's rules, and the current one must be right to change it`() {
        val viewModel = changePassViewModel()
        // Waits until the rule holder rejects a one-letter password, so the checks below run with
        // the rules in place rather than against an empty rule set.
        waitUntil { viewModel.passRuleHolder.validate("x") != null }

        // "abc" fails the rules, so the field turns invalid and its bottom message is the
        // not-satisfying text; "Secret12" then passes.
        type(viewModel.newPassField, "abc")
        assertFalse(viewModel.newPassField.isValid.value)
        assertEquals(
            app.getString(R.string.password_new_password_not_satisfying),
            viewModel.newPassField.bottomMessage.value.text
        )
        type(viewModel.newPassField, "Secret12")
        assertTrue(viewModel.newPassField.isValid.value)

        // The repeat field holds "Secret13" against the new "Secret12", so changePassword stops on
        // the mismatch and sets the repeat validator's error at once, before any server call.
        type(viewModel.oldPassField, "wrong")
        type(viewModel.newPassAgainField, "Secret13")
        viewModel.changePassword()
        assertEquals(app.getString(R.string.password_editing_new_pass_again_not_match), viewModel.newPassAgainValidator.error)

        // The stale mismatch error is cleared by hand before the repeat is retyped, so the next
        // assertion sees only what the second attempt produces.
        viewModel.newPassAgainValidator.error = null
        type(viewModel.newPassAgainField, "Secret12")
        viewModel.changePassword()
        // The new passwords now match but the current one is "wrong", so the server refuses; the
        // view model shows the failure on the old-password field and ends the progress state.
        waitUntil { viewModel.oldPassValidator.error != null }
        assertEquals(app.getString(R.string.password_editing_fail), viewModel.oldPassValidator.error)
        assertFalse(viewModel.inProgress.value)

        viewModel.oldPassValidator.error = null
        type(viewModel.oldPassField, "password")
        // "password" is the current password the server accepts; the change is recorded as a
        // single PASSWORD_CHANGE event for the user.
        viewModel.changePassword()
        waitUntil { viewModel.inProgress.value }
        assertEquals("PASSWORD_CHANGE", server.area<ProfileSettingsArea>().events.getValue(user.id).single().type)

        // A generated password must also satisfy the loaded rules, which the test checks by typing
        // it into the new-password field.
        viewModel.generatePassword()
        waitUntil { viewModel.generatedPassword.value.isNotEmpty() }
        type(viewModel.newPassField, viewModel.generatedPassword.value)
        assertTrue(viewModel.newPassField.isValid.value)
    }

    @Test
    fun `a password typed on the screen, which clears the server's error with an empty one, is valid`() {
        val viewModel = changePassViewModel()
        // An empty error string from the server is applied to the old-password field; typing
        // afterwards must leave the field valid, so an empty message does not count as an error.
        viewModel.applyFieldError("", viewModel.oldPassValidator, viewModel.oldPassField)
        type(viewModel.oldPassField, "password")
        assertTrue(viewModel.oldPassField.isValid.value)
    }

    @Test
    fun `a revoked permission leaves the list and the server`() {
        // Grants are keyed by the user id and the client name joined with a colon; seeding one
        // grant with two scopes gives the list exactly one permission.
        server.area<SideAuthArea>().grants["${user.id}:bank_app"] = mutableSetOf("fullname", "mobile")
        val viewModel = PermissionsViewModel(repository, coordinator, profilePrefs, analytics)
        viewModel.reInit(Bundle())
        waitUntil { viewModel.permissions.value != null }
        val permission = viewModel.permissions.value!!.single()
        assertEquals("Банк", permission.name)
        assertEquals(listOf("fullname", "mobile"), permission.scopes)

        // Rejecting index 0 removes the only entry locally and deletes the grant on the server,
        // and a fresh repository read confirms the list is empty.
        viewModel.rejectPermission(0)
        waitUntil { viewModel.permissions.value!!.isEmpty() }
        assertTrue(server.area<SideAuthArea>().grants.isEmpty())
        runBlocking { assertEquals(emptyList<Any>(), repository.getPermissions(user.id.toString()).data!!.elements) }
    }

    @Test
    fun `the history shows the period asked from the server, filtered by the chosen action types`() {
        // Three events: a login two months back, a login yesterday and a password change now. The
        // default period shows only the last two, newest first, as the first assertion expects.
        val today = LocalDateTime.now()
        server.area<ProfileSettingsArea>().events[user.id] = mutableListOf(
            ProfileSettingsArea.Event(today.minusMonths(2), "LOGIN"),
            ProfileSettingsArea.Event(today.minusDays(1), "LOGIN"),
            ProfileSettingsArea.Event(today, "PASSWORD_CHANGE"),
        )
        val viewModel = UserActionsViewModel(app, repository, coordinator, profilePrefs, app.resources, analytics)
        viewModel.reInit(Bundle())
        waitUntil { viewModel.pages.value != null }
        assertEquals(listOf(UserActionType.PASSWORD_CHANGE, UserActionType.LOGIN), viewModel.pages.value!!.map { it.type })

        val filter = FilterUserActionsViewModel(Provider { app.resources })
        // Selecting ALL together with LOGIN yields just LOGIN, so a concrete type overrides ALL;
        // applyFilters then narrows the loaded pages to yesterday's login.
        filter.selectActionTypes(listOf(UserActionType.ALL.ordinal, UserActionType.LOGIN.ordinal))
        filter.applyFilter()
        assertEquals(listOf(UserActionType.LOGIN), filter.filterResult.value.actionTypes)
        viewModel.applyFilters(filter.filterResult.value)
        assertEquals(listOf(UserActionType.LOGIN), viewModel.pages.value!!.map { it.type })

        // A custom range from three months ago to one month ago keeps only the login from two
        // months back. The wait matches its date prefix because the list is loaded again for the
        // new period.
        filter.selectPeriod(UserActionsPeriodTypes.CUSTOM.ordinal, LocalDate.now().minusMonths(3) to LocalDate.now().minusMonths(1))
        filter.applyFilter()
        viewModel.applyFilters(filter.filterResult.value)
        waitUntil { viewModel.pages.value!!.size == 1 && viewModel.pages.value!!.single().time.startsWith(today.minusMonths(2).toLocalDate().toString()) }

        // An empty selection falls back to ALL rather than to an empty filter.
        filter.selectActionTypes(emptyList())
        filter.applyFilter()
        assertEquals(listOf(UserActionType.ALL), filter.filterResult.value.actionTypes)
    }

    @Test
    fun `a further page of the history is added to the ones shown`() {
        val now = LocalDateTime.now()
        // 1001 logins one minute apart. The first load stops at 1000 rows and loadNextPage appends
        // the remaining one, so the total grows to 1001 instead of being replaced by the second
        // page.
        server.area<ProfileSettingsArea>().events[user.id] = MutableList(1001) { ProfileSettingsArea.Event(now.minusMinutes(it.toLong()), "LOGIN") }
        val viewModel = UserActionsViewModel(app, repository, coordinator, profilePrefs, app.resources, analytics)
        viewModel.reInit(Bundle())
        // The test waits for isPendingRefresh to turn false as well as for the first 1000 rows
        // before it asks for the next page.
        waitUntil { viewModel.pages.value?.size == 1000 && !viewModel.isPendingRefresh }
        viewModel.loadNextPage()
        waitUntil { viewModel.pages.value?.size == 1001 }
    }

    @Test
    fun `a new mobile number must be whole, new and free, is sent for a code, and stays unverified until the right code is entered`() {
        val userId = user.id.toString()
        val phone = MobileNumberViewModel(Provider { app.resources }, coordinator, repository, profilePrefs, ValidationController(), ValidatorsBuilder())
        phone.reInit(Bundle())
        // Waits until the form holds a value before the screen is inflated and bound to the view
        // model.
        waitUntil { phone.validationForm.value.isNotEmpty() }
        val phoneScreen = screen<MobileNumberFragmentBinding>(R.layout.fragment_mobile_number, phone)
        // Reads the error shown by the bound EditText, or an empty string when there is none.
        fun message() = phoneScreen.phoneEditText.error?.toString().orEmpty()
        // Refreshing the untouched form reports the equal-number error, so the number must differ
        // from the one the form started with; idling the main looper lets the binding show it.
        phone.validationForm.refresh()
        shadowOf(getMainLooper()).idle()
        assertEquals(app.getString(R.string.mobile_number_equal_error), message())

        // A number missing its last digits gets the generic number error, and the checkPhone that
        // follows leads to no navigation, which the later empty steps check covers.
        type(phone.validationForm, "+7 (901) 234")
        assertEquals(app.getString(R.string.mobile_number_error), message())
        phone.checkPhone()
        shadowOf(getMainLooper()).idle()

        // Another profile holds this number as verified, so the server-side check turns the form
        // invalid with the already-in-use message and takes no step.
        server.area<ProfileArea>().profiles["999"] = ProfileArea.Profile("999").apply { mobile = "+7(901)2345678"; mobileVerified = true }
        type(phone.validationForm, "+7 (901) 234 56 78")
        assertTrue(phone.validationForm.isValid.value)
        phone.checkPhone()
        waitUntil { !phone.validationForm.isValid.value }
        assertEquals(app.getString(R.string.registration_error_phone_already_in_use), message())
        assertTrue(steps.isEmpty())

        // The last digit differs, so the number is free. It is passed through the mask watcher
        // before the check, which then moves on to the verify step.
        type(phone.validationForm, "+7 (901) 234 56 79")
        phone.phoneMaskTextWatcher.afterTextChanged(android.text.SpannableStringBuilder(phone.validationForm.value))
        phone.checkPhone()
        waitUntil { "verify" in steps }
        // The fourth argument recorded for the verify call is the new contact's id, which the
        // verification screen needs in its arguments.
        val contactId = calls.getValue("verify")[3] as Int
        val contact = runBlocking { repository.loadContacts(userId).data!!.elements!!.single() }
        assertEquals("+7(901)2345679" to "NOT_VERIFIED", contact.value to contact.vrfStu!!.name)

        // Any call on this AuthRepository throws, so confirming a contact must succeed without
        // touching it.
        val authRepository = java.lang.reflect.Proxy.newProxyInstance(
            AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)
        ) { _, _, _ -> error("not used when a contact is confirmed") } as AuthRepository
        val viewModel = VerificationContactInfoViewModel(
            app, repository, ProfileInteractorImpl(service), authRepository, AuthPrefs(app), coordinator, profilePrefs, Session(app)
        )
        viewModel.reInit(Bundle().apply {
            putInt("verificationPurpose", VerificationPurpose.VerificationMobile.ordinal)
            putInt("contactId", contactId)
        })
        val screen = screen<VerificationContactInfoFragmentBinding>(R.layout.fragment_verification_contact_info, viewModel)
        waitUntil { screen.contact.text.isNotEmpty() }
        assertEquals(viewModel.formattedContact.value, screen.contact.text.toString())
        assertTrue(screen.timer.text.isNotEmpty())

        // Picks a code the server did not issue: "0000", or "1111" when "0000" is the issued one.
        // The wrong code shows the confirmation error and leaves the contact NOT_VERIFIED.
        screen.code.setText("0000".takeIf { it != server.area<ProfileSettingsArea>().contactCode(user.id) } ?: "1111")
        screen.submit.performClick()
        waitUntil { screen.error.text.isNotEmpty() }
        assertEquals(app.getString(R.string.verification_contact_confirmation_error), screen.error.text.toString())
        assertEquals("NOT_VERIFIED", runBlocking { repository.loadContacts(userId).data!!.elements!!.single().vrfStu!!.name })

        // The issued code, set on the view model and submitted, confirms the contact on the server
        // and leads to the onContactConfirmed step.
        viewModel.code.value = server.area<ProfileSettingsArea>().contactCode(user.id)!!
        viewModel.onSubmit()
        waitUntil { "onContactConfirmed" in steps }
        val confirmed = runBlocking { repository.loadContacts(userId).data!!.elements!!.single() }
        assertEquals("+7(901)2345679" to "VERIFIED", confirmed.value to confirmed.vrfStu!!.name)
        // the phone screen shows the stored number
        val shown = screen<MobileNumberFragmentBinding>(R.layout.fragment_mobile_number,
            MobileNumberViewModel(Provider { app.resources }, coordinator, repository, profilePrefs, ValidationController(), ValidatorsBuilder()).apply { reInit(Bundle()) })
        // Only the digits are compared, because the screen formats the number with a mask.
        waitUntil { shown.phoneEditText.text.isNotEmpty() }
        assertTrue(shown.phoneEditText.text.filter(Char::isDigit).endsWith("9012345679"))
    }

    @Test
    fun `a new e-mail must be an address, is sent for a code, and replaces the old one only with the right code`() {
        val interactor = ProfileInteractorImpl(service, profilePrefs)
        val email = EmailViewModel(coordinator, interactor, ValidatorsBuilder(), Provider { app.resources }, ValidationController(), profilePrefs, analytics)
        email.reInit(Bundle())
        // the screen waits a moment before it loads
        waitUntil { shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); email.loadState.value is Resource.Success }
        // An address with no dot in its domain fails the field's check and keeps the whole form
        // invalid.
        type(email.emailField, "ivanov@mail")
        assertEquals(app.getString(R.string.common_email_validation_error_text), email.emailField.bottomMessage.value.text)
        assertFalse(email.validationController.isFormValid())

        type(email.emailField, "ivanov@mail.ru")
        assertTrue(email.validationController.isFormValid())
        // Continuing with a valid address asks the server for a code, which the area now holds for
        // the user, and moves to the setEditable step.
        email.handleAction(EmailActionState.ContinueEmailAction)
        waitUntil { "setEditable" in steps }
        val settings = server.area<ProfileSettingsArea>()
        assertTrue(settings.emailCode(user.id) != null)

        val secondStage = EmailSecondStageViewModel(coordinator, GetContactsUseCase(interactor), CancelEmailChangeUseCase(interactor),
            ResendCodeUseCase(interactor), CheckCodeUseCase(repository, profilePrefs), profilePrefs)
        secondStage.reInit(Bundle())
        // The second stage loads contacts until the pending new address appears, which confirms
        // that the first stage left it on the server.
        waitUntil { secondStage.contactsStateFlow.value.dataOrNull?.newEmail == "ivanov@mail.ru" }
        fun stored() = runBlocking { interactor.loadContacts().data!!.toEmailContact!! }
        // The same wrong-code choice as for the phone. The check returns a result, but
        // codeVerified stays false and the address stays pending in verifyingValue, with an empty
        // confirmed value.
        secondStage.setEnteredEmail("0000".takeIf { it != settings.emailCode(user.id) } ?: "1111")
        secondStage.submitCode()
        waitUntil { secondStage.checkCodeResultFlow.value != null }
        assertFalse(secondStage.codeVerifiedFlow.value)
        assertEquals("" to "ivanov@mail.ru", stored().value to stored().verifyingValue)

        // The issued code moves the address into value, clears verifyingValue and marks the
        // contact VERIFIED.
        secondStage.setEnteredEmail(settings.emailCode(user.id))
        secondStage.submitCode()
        waitUntil { secondStage.codeVerifiedFlow.value }
        assertEquals(Triple("ivanov@mail.ru", null, "VERIFIED"), Triple(stored().value, stored().verifyingValue, stored().vrfStu!!.name))
    }

    @Test
    fun `an e-mail change whose cancel request fails is not shown as cancelled`() {
        // Seeds a pending address so the screen opens with it and offers to cancel the change.
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.emailVerifying = "ivanov@mail.ru"
        val email = EmailViewModel(coordinator, ProfileInteractorImpl(service, profilePrefs), ValidatorsBuilder(), Provider { app.resources }, ValidationController(), profilePrefs, analytics)
        email.reInit(Bundle())
        waitUntil { shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); email.loadState.value is Resource.Success }
        assertEquals("ivanov@mail.ru", email.emailField.valueFlow.value)

        // With the server stopped, confirming the cancel dialog through its negative button makes
        // the request fail. The default error snackbar appears and cancelEnabled ends false.
        server.stop()
        email.onCancelClicked()
        (email.dialogEvent.value!!.peekContent() as DialogParams).onButtonClick(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { email.snackBarEvent.value.peekContent()?.textRes == R.string.profile_contact_error_snackbar_default }
        assertFalse(email.cancelEnabledFlow.value)
    }

    @Test
    fun `the data offer is accepted for the scopes left checked, a required one can't be unchecked, and it is not offered again`() {
        // Before acceptance the settings ask to show the offer; afterwards they don't, and the
        // offer details can no longer be fetched.
        assertEquals(true, runBlocking { repository.getPermissionsSettings(profilePrefs.token()).data!!.showOffer })
        val viewModel = OfferViewModel(
            app, Provider { error("no activity") }, coordinator, repository, profilePrefs, Provider { app.resources }, ExpireFormatter(app.resources)
        )
        // A collector stays on organisationsFlow while the offer is in use, and its scope is
        // cancelled once the result has arrived.
        val scope = MainScope()
        scope.launch { viewModel.organisationsFlow.collect {} }
        viewModel.reInit(Bundle())
        waitUntil { viewModel.organisationsFlow.value.isNotEmpty() }
        // The offer lists two organisation groups, in this order.
        assertEquals(listOf("Банк", "Оператор связи"), viewModel.organisationsFlow.value.map { it.orgGroup })
        // Takes the first group's first two items. One click on each leaves the first still
        // checked, so it cannot be unchecked, and the second unchecked.
        val (fullName, mobile) = viewModel.organisationsFlow.value.first().list
        fullName.onClick()
        mobile.onClick()
        assertTrue(fullName.isChecked.value)
        assertFalse(mobile.isChecked.value)

        // Accepting records fullname and email as accepted on the server but not the unchecked
        // mobile scope, and the user is sent back to the main screen.
        viewModel.acceptOffer()
        waitUntil { viewModel.resultFlow.value != null }
        scope.cancel()
        assertEquals(OfferResults.ACCEPTED, viewModel.resultFlow.value!!.peekContent())
        assertEquals(listOf("backToMainScreen"), steps)
        assertEquals(setOf("fullname", "email"), server.area<ProfileSettingsArea>().acceptedScopes[user.id])
        assertEquals(false, runBlocking { repository.getPermissionsSettings(profilePrefs.token()).data!!.showOffer })
        assertFalse(runBlocking { repository.getOfferDetails(profilePrefs.token()).isSuccess })
    }

    /** The e-signature screen's view model of a user with a SNILS, over [profileRepository], with no FAQ. */
    private fun signatureViewModel(profileRepository: ProfileRepository): ElectronicSignatureViewModel {
        // The signature calls take the user's SNILS from the preferences, so it is set before the
        // view model is built.
        profilePrefs.snils = "123-456-789 01"
        // Any FAQ call gets an empty NetworkResult, with neither data nor error.
        val faq = java.lang.reflect.Proxy.newProxyInstance(FaqRepository::class.java.classLoader, arrayOf(FaqRepository::class.java)) { _, _, _ ->
            NetworkResult<Any>(null, null)
        } as FaqRepository
        return ElectronicSignatureViewModel(coordinator, profileRepository, faq, profilePrefs, analytics)
    }

    @Test
    fun `an e-signature in force is blocked and unblocked on the server, an expired one goes to the archive`() {
        val viewModel = signatureViewModel(repository)
        // One signature in force plus an archive section give the two list states; the one in
        // force is the single entry in signatures.
        viewModel.loadSignatures()
        waitUntil { viewModel.signatureListItems.value.isNotEmpty() }
        assertEquals(listOf(SignatureListState.ANY_SIGNATURES, SignatureListState.ARCHIVE_SIGNATURES), viewModel.signatureListItems.value)
        val signature = viewModel.signatures.value.single()
        assertEquals("ACTIVE", signature.status)

        // Opening an ACTIVE signature blocks it on the server and the list picks up the new
        // status; opening the BLOCKED one unblocks it again.
        viewModel.openSignature(signature)
        waitUntil { viewModel.signatures.value.singleOrNull()?.status == "BLOCKED" }
        assertEquals("BLOCKED", server.area<ProfileSettingsArea>().signatures.getValue(user.id).first().status)
        viewModel.openSignature(viewModel.signatures.value.single())
        waitUntil { viewModel.signatures.value.singleOrNull()?.status == "ACTIVE" }
        assertEquals("ACTIVE", server.area<ProfileSettingsArea>().signatures.getValue(user.id).first().status)
    }

    @Test
    fun `e-signature answers without a body end the loading, as no signatures and as a status change done`() {
        // Delegates everything to repository except the two signature calls, which answer with no
        // data and no error.
        val bodiless = object : ProfileRepository by repository {
            override suspend fun getElectronicSignatures(snils: String) = NetworkResult<ElectronicSignaturesListResponse>(null, null)
            override suspend fun changeElectronicSignatureStatus(snils: String, status: String, serial: String) = NetworkResult<ElectronicSignature>(null, null)
        }
        val viewModel = signatureViewModel(bodiless)
        viewModel.loadSignatures()
        waitUntil { viewModel.signatureListItems.value.isNotEmpty() }
        // A missing body is treated as no signatures at all, and the loading indicator is cleared
        // rather than left running.
        assertEquals(listOf(SignatureListState.EMPTY_SIGNATURES), viewModel.signatureListItems.value)
        assertNull(viewModel.loading.value)

        // A status change with no body must also end loading.
        viewModel.openSignature(ElectronicSignature("01A2B3C4", null, null, null, null, "ACTIVE"))
        waitUntil { viewModel.loading.value == null }
    }

    @Test
    fun `the personal data loaded for the main screen is kept in the profile settings, a failed load leaves them`() {
        // A successful load copies the last, first and middle names into profilePrefs.
        assertTrue(runBlocking { PersonalUseCase(repository, profilePrefs).load() }.isSuccess)
        assertEquals(listOf("Иванов", "Иван", "Иванович"), listOf(profilePrefs.lastName, profilePrefs.firstName, profilePrefs.middleName))

        // With user id "0" the load fails, and the names saved by the first load stay as they
        // were.
        profilePrefs.userId = "0"
        assertTrue(runBlocking { PersonalUseCase(repository, profilePrefs).load() }.isFailure)
        assertEquals("Иванов", profilePrefs.lastName)
    }

    @Test
    fun `a photo taken by the camera is saved for the avatar editor, and a failed shot shows an error`() {
        val viewModel = ProfileCameraViewModel(profilePrefs, coordinator, repository, app, ImageController(app))
        val capture = ImageCapture.Builder().build()
        // A lifecycle owner held in RESUMED, so the capture use case can be bound to the back
        // camera.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        ProcessCameraProvider.getInstance(app).get().bindToLifecycle(owner, CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(), capture)

        // With no image property set, the shot fails, an error dialog is posted and the avatar
        // editor is not opened.
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
        viewModel.takePhoto(capture, ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        waitUntil { viewModel.dialogEvent.value != null }
        assertTrue(steps.isEmpty())

        // With the property pointing at a three-byte file, the shot succeeds: the bytes land in
        // profile_photo_0.jpg under the cache directory and the onPhotoTaken step follows. The
        // property is cleared at the end so that other tests don't see it.
        val image = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, image.path)
        viewModel.takePhoto(capture, ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        waitUntil { "onPhotoTaken" in steps }
        assertEquals(listOf<Byte>(1, 2, 3), File(app.cacheDir, "profile_photo_0.jpg").readBytes().toList())
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
    }


    @Test
    fun `a consent is given for the data left checked and withdrawn once, a power of attorney gets the confidant found and is saved only with a power`() {
        val faq = java.lang.reflect.Proxy.newProxyInstance(FaqRepository::class.java.classLoader, arrayOf(FaqRepository::class.java)) { _, _, _ ->
            NetworkResult<Any>(null, null)
        } as FaqRepository
        // Opens consent 1 afresh and waits for its content, so each call shows the state the
        // server holds at that moment.
        fun open() = ConsentViewModel(coordinator, repository, faq, profilePrefs, Provider { app.resources }, analytics, CoroutineContextProvider())
            .apply {
                reInit(Bundle().apply { putLong("consentId", 1) })
                waitUntil { result.value is Resource.Success }
            }
        val asked = open()
        assertEquals(ConsentViewModel.ConsentButtonState.ALLOW_AND_DENY_ENABLED, asked.buttons.value)
        // After this checkbox change, allowing sets the consent's status to "A" with only fullname
        // allowed.
        asked.onCheckboxChanged(0, 1)
        asked.allowConsent()
        waitUntil { "showToast" in steps }
        val consent = server.area<ProfileSettingsArea>().consents.getValue(user.id).single()
        assertEquals("A", consent.status)
        assertEquals(setOf("fullname"), consent.allowed)

        // A consent that has been given reopens with only withdrawal offered. Withdrawing sets its
        // status to "D", after which a newly opened view shows no buttons.
        val given = open()
        assertEquals(ConsentViewModel.ConsentButtonState.WITHDRAW_ENABLED, given.buttons.value)
        given.withdrawConsent()
        waitUntil { "showMessage" in steps }
        assertEquals("D", consent.status)
        assertEquals(ConsentViewModel.ConsentButtonState.INVISIBLE, open().buttons.value)

        // The old view model still offers withdrawal, but the server refuses a second one, so the
        // rejection snackbar appears and the buttons are unchanged.
        given.withdrawConsent()
        waitUntil { given.snackBarEvent.value.peekContent() != null }
        assertEquals(R.string.consent_nongeneral_reject_error, given.snackBarEvent.value.peekContent()!!.textRes)
        assertEquals(ConsentViewModel.ConsentButtonState.WITHDRAW_ENABLED, given.buttons.value)

        // steps is cleared so that the power-of-attorney part checks only its own navigation.
        steps.clear()
        val editor = ProcuratoryEditViewModel(app.resources, repository, profilePrefs, coordinator)
        // A power of attorney whose confidant type is "P" and that holds one empowerment, "sign".
        editor.procuratory.value = Procuratory(1, objectType = "P", empowerments = Empowerments(listOf(ProcuratoryAction(1, "sign", "Подпись"))))
        // Runs the save action on the IO dispatcher; callers then wait on the editor's dialog or
        // on isProcuratoryUpdated.
        fun save() = CoroutineScope(Dispatchers.IO).launch { SaveProcuratoryAction(editor.procuratory.value!!, editor).runSuspend(this) }

        val entity = ProcuratoryConfidantEntityViewModel(app.resources, repository, coordinator, editor)
        // An unknown number fills the error message and leaves found false.
        entity.searchQueryFlow.value = "7700000009"
        entity.submit()
        waitUntil { entity.errorMessageFlow.value.isNotEmpty() }
        assertFalse(entity.foundFlow.value)
        entity.searchQueryFlow.value = "7700000001"
        entity.submit()
        // The first submit with a known number only finds the organisation; the confidant is not
        // changed yet.
        waitUntil { entity.foundFlow.value }
        assertFalse(editor.procuratory.value!!.confidantChanged)
        // The second submit commits it: the object id and the type "OL" are set, the earlier
        // empowerments are dropped, and onProcuratoryCommitted is the only step.
        entity.submit()
        val procuratory = editor.procuratory.value!!
        assertTrue(procuratory.confidantChanged)
        assertEquals("1000001", procuratory.objectOid)
        assertEquals("OL", procuratory.objectType)
        assertEquals(emptyList<ProcuratoryAction>(), procuratory.empowerments!!.elements)
        assertEquals(listOf("onProcuratoryCommitted"), steps)

        // Saving with no empowerments left is refused with a dialog, nothing is marked updated and
        // the server stores no power of attorney.
        save()
        waitUntil { editor.dialogEvent.value != null }
        assertFalse(procuratory.isProcuratoryUpdated)
        assertTrue(server.area<ProfileSettingsArea>().procuratories.isEmpty())

        val actions = ProcuratoryActionsViewModel(app.resources, repository, coordinator, profilePrefs, editor)
        // The actions screen reads the procuratory from its arguments and lists the available
        // empowerments.
        actions.reInit(Bundle().apply { putParcelable("procuratory", procuratory) })
        waitUntil { actions.filteredItems.value.isNotEmpty() }
        // Each row's click is wired to the item's own click handler, so performClick on a row acts
        // on that item.
        val screen = screen<ProcuratoryActionsFragmentBinding>(R.layout.fragment_procuratory_actions, actions) {
            fpaRvActions.bindAdapter(BindingRecyclerAdapter<ProcuratoryActionItem>(R.layout.item_procuratory_action_wrapper, ProfileBR.item) { item, _ -> item.itemClickHandler() })
        }
        assertEquals(listOf("Подпись документов", "Получение налоговых уведомлений"), screen.fpaRvActions.rows(R.id.ipaw_tv_name))
        // The clear icon stays hidden until a search is typed; both rows are clicked next.
        assertEquals(View.GONE, screen.fpaIvClear.visibility)
        (0..1).forEach { screen.fpaRvActions.getChildAt(it).performClick() }
        // The search narrows the list to the row containing "налог" and shows the clear icon, and
        // saving on the screen reports notifyProfileUpdated.
        screen.fpaEtSearch.setText("налог")
        assertEquals(listOf("Получение налоговых уведомлений"), screen.fpaRvActions.rows(R.id.ipaw_tv_name))
        assertEquals(View.VISIBLE, screen.fpaIvClear.visibility)
        screen.fpaBtnSave.performClick()
        assertEquals("notifyProfileUpdated", steps.last())
        // This save succeeds. The server stores empowerments holding only the tax mnemonic, keyed
        // by user and then by the confidant's object id.
        save()
        waitUntil { procuratory.isProcuratoryUpdated }
        val saved = server.area<ProfileSettingsArea>().procuratories.getValue(user.id).getValue("1000001")
        assertEquals(mapOf("elements" to listOf(mapOf("mnemonic" to "tax"))), saved["empowerments"])
        // Two seconds of main-looper time pass before closeScreen becomes the last step.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("closeScreen", steps.last())
        // Once loaded, the list screen opens an actual power of attorney by its index.
        val list = ProcuratoryListViewModel(Provider { app.resources }, repository, coordinator, profilePrefs, faq, analytics)
        list.reInit(Bundle())
        waitUntil { list.faqSubmitStateFlow.value is Resource.Success }
        list.onProcuratoryClick(0, isActual = true)
        assertEquals("openProcuratory", steps.last())

        // A confidant found through the individual search is committed straight away and replaces
        // the organisation's object id.
        val individual = ProcuratoryConfidantIndividualViewModel(app.resources, repository, coordinator, editor)
        individual.searchQueryFlow.value = "770000000002"
        individual.submit()
        waitUntil { steps.last() == "onProcuratoryCommitted" }
        assertEquals("1000002", editor.procuratory.value!!.objectOid)
    }

    @Test
    fun `the consent list shows an asked consent as new, a given one as in force, and a withdrawn one only in the archive`() {
        val faq = java.lang.reflect.Proxy.newProxyInstance(FaqRepository::class.java.classLoader, arrayOf(FaqRepository::class.java)) { _, _, _ ->
            NetworkResult<Any>(null, null)
        } as FaqRepository
        val list = ConsentListViewModel(repository, coordinator, profilePrefs, Provider { app.resources }, ExpireFormatter(app.resources), analytics, faq)
        // Reloads the list and waits for the successful state before returning its contents.
        fun load(): List<ConsentContent> {
            list.loadConsents()
            waitUntil { list.getState().value == ConsentListViewModel.ViewState.SUCCESSFUL }
            return list.getContents().value!!
        }
        list.reInit(Bundle())
        waitUntil { list.getState().value == ConsentListViewModel.ViewState.SUCCESSFUL }
        val asked = list.getContents().value!!
        assertEquals(ConsentContent.NewConsentsHeaderItem, asked.first())
        // While it is only asked, the consent appears under the new-consents header as a
        // non-general item with id 1.
        assertEquals(1L, (asked.last() as ConsentContent.NewNonGeneralConsentItem).id)

        val consent = server.area<ProfileSettingsArea>().consents.getValue(user.id).single()
        // Setting status "A" moves it under the existing-consents header, with the header's flag
        // false.
        consent.update("A")
        val given = load()
        assertEquals(ConsentContent.ExistedConsentsHeaderItem(false), given.first())
        assertEquals(1L, (given.last() as ConsentContent.ExistedNonGeneralConsentItem).id)

        // After withdrawal the main list holds only the existing header, with its flag true, and
        // an empty item; saveSelection opens the archive.
        consent.update("D")
        assertEquals(listOf(ConsentContent.ExistedConsentsHeaderItem(true), ConsentContent.EmptyConsentItem), load())
        list.saveSelection()
        assertEquals("openArchiveConsents", steps.last())
        // The archive reads its content during reInit. The withdrawn consent 1 is its only entry,
        // and clicking it opens the consent.
        val archive = ArchiveConsentListViewModel(repository, coordinator, profilePrefs, analytics).apply { reInit(Bundle()) }
        val shown = (archive.contentStateFlow.value as Resource.Success).data
        assertEquals(listOf(1L), shown.map { (it as ArchiveConsentContent.NonGeneralConsentItem).id })
        archive.onItemClick(0)
        assertEquals("openConsent", steps.last())
    }

    @Test
    fun `notification hours are kept on the server unless they make no period, and a transport is turned off unless it is fixed`() {
        val viewModel = ProfileNotificationSettingsViewModel(OffsetTimeZone(), Provider { app.resources }, repository, coordinator, analytics)
        // onResume loads the time zone offset and the hours; the server area holds 9 to 21 at
        // offset UTC+3.
        viewModel.onResume()
        waitUntil { !viewModel.loadingState.value && viewModel.offsetText.value != null }
        assertEquals("UTC+3", viewModel.offsetText.value)
        assertEquals(9 to 21, viewModel.periodFromFlow.value to viewModel.periodToFlow.value)
        val period = server.area<NotificationSettingsArea>().periods.getValue(user.id)
        fun message() = viewModel.snackBarEvent.value.peekContent()

        // From 22 with To at 21 makes no period, so the error snackbar appears and both the local
        // and the server hours stay 9 to 21.
        viewModel.onFromChanged(22)
        waitUntil { message() != null }
        assertEquals(app.getString(R.string.notification_period_error_message), message()!!.text)
        assertEquals(9 to 21, viewModel.periodFromFlow.value to viewModel.periodToFlow.value)
        assertEquals(9, period.from)
        // To 18 with From 9 is a valid period, so the server's To becomes 18.
        viewModel.onToChanged(18)
        waitUntil { period.to == 18 }

        // The first notification type is the application statuses, and its items are a hidden push
        // item and an e-mail item.
        val statuses = viewModel.notificationTypesState.value.first()
        assertEquals("Статусы заявлений", statuses.notifItemsName)
        val (push, email) = statuses.notifItems!!
        assertFalse(push.visibility)
        // Switching e-mail off removes EMAIL from the server's ORDER_STATUS plan.
        email.status = false
        viewModel.onItemToggled(email)
        val plan = server.area<NotificationSettingsArea>().plans.getValue(user.id).getValue("ORDER_STATUS")
        waitUntil { "EMAIL" !in plan }
        // Switching off the hidden push item is refused with the disabled-status error, and the
        // plan keeps PUSH and SMS.
        push.status = false
        viewModel.onItemToggled(push)
        waitUntil { message()?.textRes == R.string.notif_error_change_to_disabled_status }
        assertEquals(setOf("PUSH", "SMS"), plan)
    }

    @Test
    fun `notification hours without a time zone are shown`() {
        // Answers the period call with no offset and the hours 8 to 20; the screen must still show
        // those hours.
        val withoutOffset = object : ProfileRepository by repository {
            override suspend fun getNotificationPeriod() = NetworkResult<NotificationPeriodResponse>(NotificationPeriodResponse(null, 8, 20), null)
        }
        val viewModel = ProfileNotificationSettingsViewModel(OffsetTimeZone(), Provider { app.resources }, withoutOffset, coordinator, analytics)
        viewModel.onResume()
        waitUntil { viewModel.periodFromFlow.value == 8 }
        assertEquals(20, viewModel.periodToFlow.value)
    }

    @Test
    fun `a consent's file is downloaded in the revoke dialogs before revoking, and a file the server lacks is reported`() {
        runBlocking { repository.getConsents(user.id.toString()) }
        val general = RevokeGeneralConsentDialogViewModel(coordinator)
        // Downloads the file of consent 1. The state carries a content URI and the file name, and
        // the text read through the resolver starts with the consent's heading.
        general.startDownload("${server.baseUrl}api/lk/v1/consents/1/consent.txt")
        waitUntil { general.state.value != null }
        val (uri, name) = general.state.value!!.peekContent()!!
        assertEquals("consent.txt", name)
        assertTrue(app.contentResolver.openInputStream(uri)!!.reader().readText().startsWith("Согласие 1: Банк"))
        // Revoking hands over to the coordinator as the single revokeGeneralConsent step.
        general.revokeConsent()
        assertEquals(listOf("revokeGeneralConsent"), steps)

        val organization = RevokeConsentForOrganizationViewModel()
        // The server has no file for consent 9, so the state becomes an error and the load-file
        // snackbar is posted.
        organization.startDownload("${server.baseUrl}api/lk/v1/consents/9/consent.txt")
        waitUntil { organization.state.value is Resource.Error }
        assertEquals(R.string.error_load_file, organization.snackBarEvent.value.peekContent()!!.textRes)
    }

    @Test
    fun `a person is made the confidant when found by SNILS or number, not when unknown or the user himself`() {
        val editor = ProcuratoryEditViewModel(app.resources, repository, profilePrefs, coordinator)
        // Starts from a power of attorney of type "P" whose confidant has not been changed.
        editor.procuratory.value = Procuratory(1, objectType = "P")
        val bySnils = ConfidantSnilsWidgetViewModel(app.resources, repository, coordinator, editor, profilePrefs)
        // An unknown SNILS gives the SNILS error, and the confidant stays as it was.
        bySnils.snilsInput.value = "000-000-000 00"
        bySnils.submitSnils()
        waitUntil { bySnils.errorMessage.value.isNotEmpty() }
        assertEquals(app.getString(R.string.procuratory_snils_error), bySnils.errorMessage.value)
        assertFalse(editor.procuratory.value!!.confidantChanged)
        // A known SNILS sets the confidant's id and full name, marks the confidant changed and
        // goes back.
        bySnils.snilsInput.value = "112-233-445 95"
        bySnils.submitSnils()
        waitUntil { "goBack" in steps }
        val procuratory = editor.procuratory.value!!
        assertEquals(Triple("2000001", "Петров Пётр Петрович", true), Triple(procuratory.objectOid, procuratory.objectName, procuratory.confidantChanged))

        // The user's mobile is marked verified, and searching by this number then shows the
        // found-itself error; the confidant from the SNILS search is kept.
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.mobileVerified = true
        val byPhone = ConfidantPhoneWidgetViewModel(app.resources, repository, coordinator, editor, profilePrefs)
        byPhone.phoneNumber.value = "+7(900)0000000"
        byPhone.checkConfidant()
        waitUntil { byPhone.errorMessage.value.isNotEmpty() }
        assertEquals(app.getString(R.string.procuaratory_error_found_itself), byPhone.errorMessage.value)
        assertEquals("2000001", editor.procuratory.value!!.objectOid)
    }

    @Test
    fun `the main screen heads with the user's name and account level, and signing out asks first`() {
        // The account level comes from the profile's regCtxCfmSte: "PVD" maps to AccountLevel.PVD
        // and to the al15 status text.
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.regCtxCfmSte = "PVD"
        val viewModel = ProfileViewModel(
            repository, PersonalAddressesUseCase(repository, profilePrefs), coordinator, FaqDataStore(), profilePrefs,
            NetworkPrefs(app), analytics, TutorialPrefs(app), ConnectionMonitor(app), RegionPrefs(app)
        )
        viewModel.onViewCreated()
        waitUntil { viewModel.regCtxFlow.value == AccountLevel.PVD }
        // The header puts the surname and the given names on two lines, and its initials are the
        // first letters of the surname and the first name.
        val header = runBlocking { viewModel.profileHeaderFlow.first() }
        assertEquals("Иванов \nИван Иванович", header.fullName.resolve(app))
        assertEquals("ИИ", header.surnameName.resolve(app))
        assertEquals(R.string.account_status_al15, header.accountLevelRes)

        // Signing out first posts a confirmation dialog. The negative button leaves the user
        // signed in, and only the positive one leads to logout.
        viewModel.confirmUnauthorize()
        assertFalse("logout" in steps)
        (viewModel.dialogEvent.value!!.peekContent() as DialogParams).onButtonClick(DialogInterface.BUTTON_NEGATIVE)
        assertFalse("logout" in steps)
        (viewModel.dialogEvent.value!!.peekContent() as DialogParams).onButtonClick(DialogInterface.BUTTON_POSITIVE)
        assertTrue("logout" in steps)
    }


    @Test
    fun `security offers the agencies' requests above the simplified level, and each item opens its own screen`() {
        // Builds a SecurityViewModel after writing the given account level to profilePrefs; that
        // level decides which items are listed.
        fun open(level: AccountLevel) = SecurityViewModel(
            coordinator, profilePrefs.apply { accountLevel = level }, app.resources, analytics, TutorialPrefs(app)
        ).apply { reInit(Bundle()) }
        // The simplified level PS gets three items, and PVD adds the interdepartmental requests
        // before mobile apps.
        assertEquals(
            listOf(SecurityItems.ENTER_TO_SYSTEM, SecurityItems.USER_ACTIONS, SecurityItems.MOBILE_APPS),
            open(AccountLevel.PS).securityItemsFlow.value.map { it.id }
        )
        val viewModel = open(AccountLevel.PVD)
        assertEquals(
            listOf(SecurityItems.ENTER_TO_SYSTEM, SecurityItems.USER_ACTIONS, SecurityItems.INTERDEPARTMENTAL_REQUESTS, SecurityItems.MOBILE_APPS),
            viewModel.securityItemsFlow.value.map { it.id }
        )
        // Each opener reports its own step, in call order.
        viewModel.openInterdepartmentalRequests()
        viewModel.openUserActions()
        assertEquals(listOf("openInterdepartmentalRequests", "openUserActions"), steps)
    }

    @Test
    fun `security opened again lists the agencies' requests once`() {
        val viewModel = SecurityViewModel(coordinator, profilePrefs.apply { accountLevel = AccountLevel.PVD }, app.resources, analytics, TutorialPrefs(app))
        // Calling reInit twice on one view model must not add the requests item a second time.
        repeat(2) { viewModel.reInit(Bundle()) }
        assertEquals(1, viewModel.securityItemsFlow.value.count { it.id == SecurityItems.INTERDEPARTMENTAL_REQUESTS })
    }


    @Test
    fun `about opens the policy documents, and its copy options put the picked value on the clipboard`() {
        val viewModel = AboutViewModel(
            Provider { app.resources }, AuthPrefs(app), NetworkPrefs(app), ClipboardHelper(app), coordinator, analytics, PushRegistry(app)
        )
        // Opening a policy document hands over to the coordinator as openDocument.
        viewModel.openDocument(PolicyViewModel.DocumentType.LICENSE_AGREEMENT)
        assertEquals(listOf("openDocument"), steps)

        viewModel.showCopyOptions()
        val options = viewModel.dialogEvent.value!!.peekContent() as ListDialogParams
        // The expected device model joins manufacturer, device and model with spaces.
        val model = "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}"
        // The option is picked by its label, so the order of the list doesn't matter; the picked
        // value lands on the system clipboard.
        options.onItemClick(options.items.indexOf(app.getString(R.string.bottom_sheet_copy_device_model)))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(model, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }


    @Test
    fun `a cropped avatar is uploaded, the main screen shows it, and a new one replaces it`() {
        // Crops a 40 by 40 bitmap and waits for the back step; steps is cleared first so the wait
        // sees only this crop.
        fun crop() {
            steps.clear()
            CropAvatarViewModel(profilePrefs, coordinator, repository, DeleteAvatarUseCase(repository, profilePrefs), app, ImageController(app))
                .cropAvatar(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
            waitUntil { "back" in steps }
        }
        // The server keeps one current avatar value per user.
        val avatars = server.area<ProfileSettingsArea>().avatars
        crop()
        val first = avatars.getValue(user.id)
        // Loading the main screen saves the avatar address in profilePrefs, ending in useravatar
        // followed by the server's value.
        ProfileViewModel(
            repository, PersonalAddressesUseCase(repository, profilePrefs), coordinator, FaqDataStore(), profilePrefs,
            NetworkPrefs(app), analytics, TutorialPrefs(app), ConnectionMonitor(app), RegionPrefs(app)
        ).onViewCreated()
        waitUntil { profilePrefs.currentAvatar().endsWith("useravatar$first") }

        // A second crop stores a different value, so the new avatar replaces the first.
        crop()
        assertTrue(avatars.getValue(user.id) != first)
    }

}
