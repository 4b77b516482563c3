package ru.obvera.coreproject

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.coordinator.ProfileCoordinatorImpl
import ru.obvera.profile_api.domain.ContactItemStatus

/** The profile's routes as the app's coordinator runs them on the app's router. */
@RunWith(RobolectricTestRunner::class)
class ProfileRoutesTest {

    private val router = AppRouter()
    private val commands = mutableListOf<String>()
    private val coordinator = ProfileCoordinatorImpl(router, Provider { error("no session") }, RuntimeEnvironment.getApplication())

    init {
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ProfileRoutesTest.commands += commands.map {
                    when (it) {
                        is Forward -> "open " + it.screen.screenKey.substringAfterLast('.')
                        is Replace -> "replace " + it.screen.screenKey.substringAfterLast('.')
                        is Back -> "back"
                        else -> it.javaClass.simpleName
                    }
                }
            }
        })
    }

    @Test
    fun `a new e-mail's code is entered on its own screen, and the confirmed change reaches the personal data`() {
        var changed = false
        coordinator.openPersonalData()
        coordinator.openContactEdit(ContactItemStatus.VERIFIED, { changed = true }, true)
        coordinator.setEditable(false)
        coordinator.finishWithResult(true)
        assertEquals(listOf("open AccountSetupFragment", "open EmailFragment", "replace EmailSecondStageFragment", "back"), commands)
        assertTrue(changed)
    }

    @Test
    fun `a confirmed mobile number leaves the code screen and the number screen`() {
        coordinator.openEditPhone()
        coordinator.verify("", "", ru.obvera.profile.navigation.screens.verification.VerificationPurpose.VerificationMobile, 5)
        coordinator.onContactConfirmed()
        assertEquals(listOf("open MobileNumberFragment", "open VerificationContactInfoFragment", "back", "back"), commands)
    }

    @Test
    fun `revoking the general consent opens its revoke dialog`() {
        coordinator.revokeGeneralConsent()
        assertEquals(listOf("open RevokeGeneralConsentDialog"), commands)
    }

    @Test
    fun `a saved profile change returns to the screen that opened it`() {
        coordinator.openProfile()
        coordinator.notifyProfileUpdated()
        assertEquals(listOf("open ProfileFragment", "back"), commands)
    }

    @Test
    fun `the password change dialog's action starts the change over on a fresh screen`() {
        coordinator.openPasswordEdit()
        coordinator.onPassChangeRequested()
        assertEquals(listOf("open ChangePasswordFragment", "replace ChangePasswordFragment"), commands)
    }

    @Test
    fun `the consents' permissions info opens the permissions screen`() {
        coordinator.openPermissionsInfo { _, _ -> }
        assertEquals(listOf("open PermissionListFragment"), commands)
    }
}
