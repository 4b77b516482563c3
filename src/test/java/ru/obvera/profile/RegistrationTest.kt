/*
 * Runs RegistrationViewModel through three attempts in a row and reads the outcome from the
 * coordinator calls that the base class's proxy records in steps and calls. A name mixing Latin
 * and Cyrillic must not reach openVerification. The signed-in user's own number is refused with
 * CAN_RESTORE_AND_CONTINUE and an error text. Editing the number clears that refusal. A free
 * number then opens verification, and the stub keeps the submitted fields under the request id
 * passed to that screen.
 */
package ru.obvera.profile

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.profile.presentation.viewModel.registration.RegistrationViewModel
import ru.obvera.profile.presentation.viewModel.registration.RegistrationViewModel.RegistrationStatus
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.RegistrationArea

@RunWith(RobolectricTestRunner::class)
class RegistrationTest : ProfileTestBase() {

    @Test
    fun `a name in mixed alphabets is not sent, a number in use is refused, a new one opens its code screen`() {
        // The device id reappears as the last field of the stub's registration record checked at
        // the end.
        val authPrefs = AuthPrefs(app).apply { deviceId = "device-1" }
        val viewModel = RegistrationViewModel(coordinator, repository, authPrefs, { app.resources }, ValidationController())
        viewModel.reInit(Bundle())
        type(viewModel.nameField, "Ivan Иван")
        type(viewModel.surnameField, "Петров")
        // The first argument is true for the full ten-digit numbers here and false for the partial
        // one below; the second is the digits and the third the formatted text.
        viewModel.onTextChanged(true, "9001112233", "+7 (900) 111-22-33")
        viewModel.confirmMobile()
        waitUntil { true }
        assertFalse("openVerification" in steps)

        // The signed-in user's number belongs to an account already.
        runBlocking { repository.getProfile() }
        type(viewModel.nameField, "Иван")
        viewModel.onTextChanged(true, "9000000000", "+7 (900) 000-00-00")
        viewModel.confirmMobile()
        // The refusal is reached asynchronously, so the test polls until the state changes before
        // it reads the message.
        waitUntil { viewModel.registrationState.value == RegistrationStatus.CAN_RESTORE_AND_CONTINUE }
        assertEquals(app.getString(R.string.registration_error_phone_already_in_use), viewModel.errorMessageState.value)

        // Editing the number drops the refusal; a free number registers and opens the code screen.
        viewModel.onTextChanged(false, "900111", "+7 (900) 111")
        assertEquals(RegistrationStatus.CAN_REGISTER to null, viewModel.registrationState.value to viewModel.errorMessageState.value)
        viewModel.onTextChanged(true, "9001112233", "+7 (900) 111-22-33")
        viewModel.confirmMobile()
        waitUntil { "openVerification" in steps }
        // The proxy stored openVerification's arguments as an array; the first is the request id
        // and the third is the purpose.
        val (requestId, _, purpose) = calls.getValue("openVerification")
        assertEquals(VerificationPurpose.Registration, purpose)
        // The record holds the name, the surname, the number normalised from "+7 (900) 111-22-33"
        // to "+7(900)1112233", and the device id.
        assertEquals(listOf("Иван", "Петров", "+7(900)1112233", "device-1"), server.area<RegistrationArea>().registrations.getValue(requestId as String))
    }
}
