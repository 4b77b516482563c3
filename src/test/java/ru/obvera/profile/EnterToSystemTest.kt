/*
 * Tests the sign-in settings view model on its own, without a screen, against the stub server. Two
 * collectors on the main dispatcher gather status events and security-question events. Meanwhile
 * the test loads the settings, saves the SMS option first with a wrong password and then with the
 * right one, and sets a security question. Finally it loads again to read the saved state back,
 * and checks the server's settings map along the way.
 */
package ru.obvera.profile

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.profile.data.enums.StatusUpdateEnterToSystemItem
import ru.obvera.profile.data.security.EnterToSystemItem
import ru.obvera.profile.data.security.SecurityQuestion
import ru.obvera.profile.presentation.viewModel.security.EnterToSystemViewModel
import ru.obvera.profile_api.data.models.EnterToSystemType
import stubs.server.SignInSettingsArea

@RunWith(RobolectricTestRunner::class)
class EnterToSystemTest : ProfileTestBase() {

    @Test
    fun `sign-in settings are listed, change only with the password, and the security question is set`() {
        val stored = server.area<SignInSettingsArea>().settings(user.id)
        val viewModel = EnterToSystemViewModel(repository, coordinator, profilePrefs, analytics)
        val statuses = mutableListOf<Pair<EnterToSystemType, StatusUpdateEnterToSystemItem>>()
        val questions = mutableListOf<EnterToSystemItem.SecurityQuestion>()
        // The collectors start before any action, and scope.cancel at the end stops them.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.statusFlow.collect { statuses += it } }
        scope.launch { viewModel.securityQuestionFlow.collect { questions += it } }
        viewModel.reInit(Bundle())
        // waitUntil polls until the load has filled settingsFlow.
        waitUntil { viewModel.settingsFlow.value != null }
        val items = viewModel.settingsFlow.value!!
        assertEquals(listOf(EnterToSystemType.BY_SMS, EnterToSystemType.BY_SIGNATURE, EnterToSystemType.EMAIL_ALERT), items.map { it.type })
        // The SMS item carries the phone number from the server.
        assertEquals("+7 900 000-00-00", (items[0] as EnterToSystemItem.EnterBySms).phone)
        assertEquals(false, items[0].isChecked)

        // A wrong password changes nothing; the right one turns the SMS code on.
        viewModel.saveSettingsWithPassword("wrong", EnterToSystemType.BY_SMS to true)
        // The first status event answers the save made with the wrong password.
        waitUntil { statuses.isNotEmpty() }
        assertEquals(EnterToSystemType.BY_SMS to StatusUpdateEnterToSystemItem.ERROR_WRONG_PASSWORD, statuses.last())
        // The server's value stays the string false.
        assertEquals("false", stored["otp"])
        viewModel.saveSettingsWithPassword(user.password, EnterToSystemType.BY_SMS to true)
        // Two events now: first the error, then this save's success.
        waitUntil { statuses.size == 2 }
        assertEquals(EnterToSystemType.BY_SMS to StatusUpdateEnterToSystemItem.SUCCESS, statuses.last())
        assertEquals("true", stored["otp"])
        assertEquals(R.string.security_enter_to_system_by_sms_snackbar_check, viewModel.snackBarEvent.value.peekContent()!!.textRes)

        // The user's password is sent along with the question and its answer.
        viewModel.saveSecurityQuestion(false, false, SecurityQuestion("Кличка собаки?", "Шарик", user.password))
        waitUntil { questions.isNotEmpty() }
        assertEquals("Кличка собаки?" to true, questions.single().question to questions.single().isChecked)
        assertEquals("Шарик", stored["answer"])

        // Read back: the code by SMS is on and the question is listed.
        viewModel.reInit(Bundle())
        // Four items: the three options plus the question row added after them.
        waitUntil { viewModel.settingsFlow.value!!.size == 4 }
        val reloaded = viewModel.settingsFlow.value!!
        assertEquals(true, reloaded[0].isChecked)
        assertEquals("Кличка собаки?", (reloaded.last() as EnterToSystemItem.SecurityQuestion).question)
        scope.cancel()
    }
}
