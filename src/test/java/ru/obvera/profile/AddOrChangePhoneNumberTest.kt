/*
 * Takes AddOrChangePhoneNumberViewModel through changing a verified mobile number, with the real
 * use cases over the stub server, and checks the server's contact after each step. The continue
 * button is read afresh from its flow each time, so its enabled state and click action follow the
 * current input. The new number is stored unverified as soon as it is sent; a wrong code leaves it
 * unverified and shows an error, and the right code verifies it and finishes with that contact.
 */
package ru.obvera.profile

import android.os.Bundle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.utils.text.localizedText
import ru.obvera.profile.presentation.useCase.CancelChangeContactUseCase
import ru.obvera.profile.presentation.useCase.CheckVerificationCodeUseCase
import ru.obvera.profile.presentation.useCase.CreateOrChangeMobilePhoneUseCase
import ru.obvera.profile.presentation.useCase.GetMobilePhoneNumberUseCase
import ru.obvera.profile.presentation.useCase.RefreshVerificationCodeUseCase
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ChangeMode
import ru.obvera.profile.provider.ProfileStringProvider
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType
import stubs.server.ProfileArea
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
class AddOrChangePhoneNumberTest : ProfileTestBase() {

    /**
     * Reads the one MOBILE contact straight from the server; single fails when there is none or
     * more than one.
     */
    private fun mobile() = runBlocking { repository.getContacts(user.id.toString()).data!!.elements!!.single { it.type == ContactType.MOBILE } }

    @Test
    fun `a confirmed phone is changed for a new one only once the code sent to it is confirmed`() {
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }
            .apply { mobile = "+7(900)0000001"; mobileVerified = true }
        val viewModel = AddOrChangePhoneNumberViewModel(
            GetMobilePhoneNumberUseCase(repository, profilePrefs), CreateOrChangeMobilePhoneUseCase(repository, profilePrefs),
            RefreshVerificationCodeUseCase(repository, profilePrefs), CheckVerificationCodeUseCase(repository, profilePrefs),
            CancelChangeContactUseCase(ProfileInteractorImpl(service, profilePrefs), repository, profilePrefs),
            ProfileStringProvider(), analytics, app.resources, profilePrefs, coordinator
        )
        // Reads the button's current value; a value kept from before would carry a stale enabled
        // state and click action.
        fun button() = runBlocking { viewModel.continueButton.first() }
        viewModel.reInit(Bundle())
        // The verified mobile on the profile puts the screen into Change mode.
        waitUntil { runBlocking { viewModel.phoneInputState.first() }.mode == ChangeMode.Change }

        // One digit short keeps the button disabled; the full number on the next line is what the
        // click sends.
        viewModel.onPhoneNumberChanged("+7 (912) 345-67-8")
        assertFalse(button().isEnabled)
        viewModel.onPhoneNumberChanged("+7 (912) 345-67-89")
        button().onClick()
        waitUntil { runBlocking { viewModel.codeInputState.first() }.isVisible }
        // The server already holds the new number, still NOT_VERIFIED, before any code is typed.
        assertEquals("+7(912)3456789" to "NOT_VERIFIED", mobile().let { it.value to it.vrfStu!!.name })

        val code = server.area<ProfileSettingsArea>().contactCode(user.id)!!
        // Picks a code sure to differ from the real one: 1111 when the real code is 0000, and 0000
        // otherwise.
        viewModel.onVerificationCodeChanged(if (code == "0000") "1111" else "0000")
        button().onClick()
        waitUntil { runBlocking { viewModel.codeInputError.first() } != null }
        assertEquals(R.string.profile_setup_wrong_code.localizedText(), runBlocking { viewModel.codeInputError.first() })
        // The wrong code leaves the contact unverified on the server.
        assertEquals("NOT_VERIFIED", mobile().vrfStu!!.name)

        viewModel.onVerificationCodeChanged(code)
        assertTrue(button().isEnabled)
        button().onClick()
        waitUntil { "finishWithResult" in steps }
        assertEquals("+7(912)3456789" to "VERIFIED", mobile().let { it.value to it.vrfStu!!.name })
        // The contact passed to finishWithResult equals the one now on the server.
        assertEquals(mobile(), calls.getValue("finishWithResult").single() as Contact)
    }
}
