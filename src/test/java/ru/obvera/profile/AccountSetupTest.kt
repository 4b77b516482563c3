/*
 * Tests AccountSetupViewModel directly, with the real use cases built over the repository and
 * prefs of ProfileTestBase and the stub server. The profile seeded in ProfileArea is loaded by
 * reInit or loadPersonal, and each test waits for READY before reading the view model's flows. One
 * test covers an e-mail confirmed by its code, the contacts and removing the avatar. The other
 * checks where a tap on the phone leads, depending on the profile's regCtxCfmSte.
 */
package ru.obvera.profile

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile.presentation.model.EmailState
import ru.obvera.profile.presentation.usecase.DeleteAvatarUseCase
import ru.obvera.profile.presentation.usecase.GetPersonalUseCase
import ru.obvera.profile.presentation.usecase.RefreshAvatarUrlUseCase
import ru.obvera.profile.presentation.viewModel.AccountSetupViewModel
import ru.obvera.profile.presentation.viewModel.AccountSetupViewModel.AccountSetupState
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.DocumentStatus
import stubs.server.ProfileArea
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
class AccountSetupTest : ProfileTestBase() {

    private val networkPrefs = NetworkPrefs(app)
    private val viewModel = AccountSetupViewModel(
        repository, coordinator, GetPersonalUseCase(repository), RefreshAvatarUrlUseCase(repository, profilePrefs, networkPrefs),
        DeleteAvatarUseCase(repository, profilePrefs), profilePrefs, analytics, networkPrefs
    )
    /**
     * Created once per test if missing, so the tests can set fields that the server then returns.
     */
    private val profile = server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }

    /**
     * Peeks at the latest snackbar's text resource; null when the event holds no content.
     */
    private fun snackbar() = viewModel.snackBarEvent.value.peekContent()?.textRes

    @Test
    fun `the account confirms the new e-mail by its link's code, shows the contacts, and removes the avatar from its menu`() {
        profile.emailVerifying = "new@mail.ru"
        runBlocking { repository.updateContact(profilePrefs.token(), 2) }
        server.area<ProfileSettingsArea>().avatars[user.id] = "/1.jpg"
        // The code the server holds for the user's e-mail goes in under confirmCodeKey.
        viewModel.reInit(bundleOf("confirmCodeKey" to server.area<ProfileSettingsArea>().emailCode(user.id)))
        waitUntil { viewModel.state.value == AccountSetupState.READY }
        // Until onResume the e-mail state is still empty.
        assertNull(runBlocking { viewModel.emailState.first() })

        viewModel.onResume()
        // onResume brings both the e-mail confirmation snackbar and a refreshed avatar URL, so the
        // test waits for both together.
        waitUntil { snackbar() == R.string.email_changed_title && profilePrefs.avatarUrl().isNotEmpty() }
        waitUntil { runBlocking { viewModel.emailState.first() } != null }
        assertEquals(EmailState(R.drawable.ic_verified, "new@mail.ru"), runBlocking { viewModel.emailState.first() })
        assertEquals("+7 (900) 000-00-00", runBlocking { viewModel.phoneState.first() }!!.phoneText)

        viewModel.onAvatarClick()
        val menu = runBlocking { viewModel.avatarMenu.first() }.peekContent()!!
        assertEquals(listOf(1, 2, 3, 4), menu.items.map { it.tag })
        // onItemClick(3) deletes the avatar, both from the prefs and on the server.
        menu.onItemClick(3)
        waitUntil { profilePrefs.avatarUrl().isEmpty() }
        assertNull(server.area<ProfileSettingsArea>().avatars[user.id])

        viewModel.onDeleteAccount()
        // onDeleteAccount opens the settings page under the base URL and also posts a dialog.
        assertEquals(networkPrefs.baseUrl() + "settings/account", calls.getValue("openSettings")[0])
        assertNotNull(viewModel.dialogEvent.value)
    }

    @Test
    fun `a phone to bind on a confirmed account goes to binding, else to its editor, whose confirmation is told`() {
        // With PCD the phone tap emits a navigation event and does not open the editor.
        profile.regCtxCfmSte = "PCD"
        viewModel.reInit(bundleOf())
        waitUntil { viewModel.state.value == AccountSetupState.READY }
        viewModel.onPhoneClick()
        assertNotNull(runBlocking { viewModel.navigationEvents.first() })
        assertEquals(emptyList<String>(), steps.filter { it == "openPhoneEdit" })

        profile.regCtxCfmSte = "PVD"
        // After a reload with PVD, the tap opens the editor with the unverified phone and passes a
        // callback as the second argument.
        viewModel.loadPersonal()
        waitUntil { viewModel.state.value == AccountSetupState.READY }
        viewModel.onPhoneClick()
        val phone = calls.getValue("openPhoneEdit")[0] as Contact
        assertEquals(DocumentStatus.NOT_VERIFIED, phone.vrfStu)
        // Calling that callback with the phone marked VERIFIED brings up the phone-confirmed
        // snackbar.
        @Suppress("UNCHECKED_CAST")
        (calls.getValue("openPhoneEdit")[1] as (Contact?) -> Unit)(phone.copy(vrfStu = DocumentStatus.VERIFIED))
        assertEquals(R.string.profile_setup_snackbar_phone_number_confirmed, snackbar())
    }
}
