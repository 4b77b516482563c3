/*
 * Drives the profile's contact screens against the stub server held by the test base: the e-mail
 * entry screen for an already verified address, the close of the e-mail code screen, the e-mail
 * confirmation screen and the unverified phone screen. Each test seeds the server or a bundle,
 * then either shows a fragment or binds a layout to a view model. It touches views and checks the
 * server's stored profile, the recorded coordinator steps or the arguments recorded in calls. Slow
 * loads are awaited with waitUntil, sometimes while the main looper is idled so that posted work
 * runs.
 */
package ru.obvera.profile

import android.os.Bundle
import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.databinding.EmailConfirmationFragmentBinding2
import ru.obvera.profile.databinding.NotVerificationPhoneFragmentBinding
import ru.obvera.profile.presentation.viewModel.PhoneNumberNotVerifiedViewModel
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile.presentation.viewModel.EmailConfirmationViewModel
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import ru.obvera.profile.presentation.view.EmailFragment
import ru.obvera.profile.presentation.view.EmailSecondStageFragment
import ru.obvera.profile_api.domain.ContactItemStatus
import stubs.server.ProfileArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ContactScreensTest : ProfileScreenTestBase() {

    @Test
    fun `a confirmed e-mail's screen opens empty for the new address, with no change to show or cancel, and sends the new one`() {
        // getOrPut creates the stub profile, keyed by the user id string, when it is missing, so
        // the address set below is the one the screen loads.
        val profile = server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }
        profile.email = "ivanov@mail.ru"
        val screen = show(EmailFragment(), "email_status_key" to ContactItemStatus.VERIFIED)
        // Each poll moves the main looper on by 10 ms, so delayed posted work runs, until the load
        // reports success.
        waitUntil { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10)); screen.viewModel.loadState.value is Resource.Success }
        with(screen.binding) {
            // All three texts are empty, so the verified address is not put into the field.
            assertEquals(listOf("", "", ""), listOf(feGuetEmail.inputText, feGuetEmail.error, feGuetEmail.assistive.toString()))
            assertEquals(listOf(true, true, false), listOf(feGuetEmail.isEnabled, feBtnContinue.isShown, feBtnChangeAddress.isShown))
            assertNull(screen.viewModel.snackBarEvent.value.peekContent())

            feGuetEmail.inputText = "petrov@mail.ru"
            // Runs the work posted by the text change before the continue button is clicked.
            shadowOf(getMainLooper()).idle()
            feBtnContinue.performClick()
        }
        // The test treats setEditable in the recorded steps as the end of the send.
        waitUntil { "setEditable" in steps }
        // The stored address stays as it was, while the new one waits in emailVerifying.
        assertEquals("ivanov@mail.ru" to "petrov@mail.ru", profile.email to profile.emailVerifying)
    }

    @Test
    fun `the e-mail code screen closed without a verified code leaves the e-mail not verified`() {
        show(EmailSecondStageFragment()).binding.close.performClick()
        // Element 0 is the first recorded argument; getValue throws if setContactStatus was never
        // called.
        assertEquals(ContactItemStatus.NOT_VERIFIED, calls.getValue("setContactStatus")[0])
    }

    @Test
    fun `the e-mail confirmation screen shows the new address and the stored one, and closes`() {
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.email = "ivanov@mail.ru"
        val viewModel = EmailConfirmationViewModel(coordinator, ProfileInteractorImpl(service, profilePrefs))
            .apply { reInit(Bundle().apply { putString("newEmail", "petrov@mail.ru") }) }
        val screen = screen<EmailConfirmationFragmentBinding2>(R.layout.fragment_email_confirmation, viewModel)
        waitUntil { screen.contactEmail.text.isNotEmpty() }
        // The new address comes from the bundle and the stored one from the server.
        assertEquals("petrov@mail.ru" to "ivanov@mail.ru", screen.newEmail.text.toString() to screen.contactEmail.text.toString())
        screen.close.performClick()
        assertEquals(listOf("close"), steps)
    }

    @Test
    fun `the unverified phone screen shows the masked number and leads to its verification, the phone editor or back`() {
        // The 5 given here comes back as the fourth argument of openVerification.
        val contact = Contact(null, 5, false, null, ContactType.MOBILE, "+7(901)2345679", null, null, null)
        val screen = screen<NotVerificationPhoneFragmentBinding>(R.layout.fragment_not_verification_phone,
            PhoneNumberNotVerifiedViewModel(coordinator).apply { reInit(Bundle().apply { putParcelable("phoneNumberNotVerifiedKey", contact) }) })
        assertEquals("+7 (901) 23456 79", screen.phone.text.toString())
        screen.verify.performClick()
        screen.editPhone.performClick()
        screen.close.performClick()
        assertEquals(listOf("openVerification", "openEditPhone", "back"), steps)
        assertEquals(5, calls.getValue("openVerification")[3])
    }
}
