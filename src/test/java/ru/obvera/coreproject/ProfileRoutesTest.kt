/*
 * Runs the profile coordinator's routes on a fresh AppRouter with its own Cicerone holder, and
 * compares the commands a recording navigator gets, written as short strings, with the expected
 * route. The session provider throws, so no route tested here may ask for the session. The
 * repository is lazy and is built only in the address test, which starts a stub server, signs a
 * client in and stores that client's user id. Commands reach the navigator through the main
 * looper, so each read of `commands` idles it first.
 */
package ru.obvera.coreproject

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.coordinator.ProfileCoordinatorImpl
import ru.obvera.profile_api.domain.ContactItemStatus
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.domain.AddressInputData
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import stubs.server.ProfileArea
import stubs.server.StubClient
import stubs.server.StubServer

/** The profile's routes as the app's coordinator runs them on the app's router. */
@RunWith(RobolectricTestRunner::class)
class ProfileRoutesTest {

    /**
     * Each test gets a new instance, so each has its own router and command list, and no commands
     * carry over between tests.
     */
    private val router = AppRouter()
    private val applied = mutableListOf<String>()
    /** The commands the navigator applied: the router hands them on through the main looper, which runs first. */
    private val commands: List<String> get() = applied.also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
    /**
     * Lazy, so tests that never touch the repository start no server; only the address test starts
     * it, and that test stops it at its end.
     */
    private val server by lazy { StubServer().start() }
    private val client by lazy { StubClient(server) }
    private val repository by lazy {
        // The signed-in client's id goes into the prefs before the repository is created with
        // them.
        val prefs = ProfilePrefs(RuntimeEnvironment.getApplication()).apply { userId = client.signIn().id.toString() }
        ProfileRepositoryImpl(NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(ProfileApiService::class.java), prefs)
    }
    /**
     * Calling the session provider throws an IllegalStateException, so any route that needs the
     * session fails the test at once.
     */
    private val coordinator = ProfileCoordinatorImpl(
        router, Provider { error("no session") }, RuntimeEnvironment.getApplication(), Provider { repository }, CoroutineScope(Dispatchers.Main)
    )

    init {
        // The navigator is set at construction, before any test gives the coordinator a command.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Forward and Replace keep only the screen key's part after its last dot, so a key
                // ending in ".SearchAddressFragment" becomes "open SearchAddressFragment". Back
                // becomes "back", and any other command its class's simple name.
                applied += commands.map {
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
    fun `an address item opens the search with its type, and the found address is stored in the profile before going back`() {
        coordinator.setAddressType(1)
        // The test expects address type 1, set just before, to be stored on the server as "PLV".
        coordinator.saveAddress(AddressInputData(region = "г. Москва", city = "Москва", street = "ул. Тверская", house = "5"), "г. Москва, Москва, ул. Тверская, 5", 1)
        val deadline = System.currentTimeMillis() + 5_000
        // The save goes to the server before the back, so the loop waits for both commands for up
        // to 5 seconds, idling the looper on each pass.
        while (commands.size < 2 && System.currentTimeMillis() < deadline) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("open SearchAddressFragment", "back"), commands)
        // Each single() asserts exactly one profile area, one profile and one stored address.
        val stored = server.areas.filterIsInstance<ProfileArea>().single().profiles.values.single().addresses.values.single()
        assertEquals("PLV", stored["type"].asString)
        assertEquals("ул. Тверская", stored["street"].asString)
        server.stop()
    }

    @Test
    fun `the powers-of-attorney item opens the list of the user's powers of attorney`() {
        coordinator.openProcuratories(ru.obvera.profile_api.data.models.ProcuratoryType.MY)
        assertEquals(listOf("open ProcuratoryListFragment"), commands)
    }

    @Test
    fun `the post's row of the subscriptions opens the other senders`() {
        coordinator.openSubscriptionInfo()
        assertEquals(listOf("open GuPostOtherSendersFragment"), commands)
    }

    @Test
    fun `a new e-mail's code is entered on its own screen, and the confirmed change reaches the personal data`() {
        var changed = false
        coordinator.openPersonalData()
        // changed is set only by the callback handed in here, so the final assert shows that the
        // confirmed change reached the caller.
        coordinator.openContactEdit(ContactItemStatus.VERIFIED, { changed = true }, true)
        coordinator.setEditable(false)
        coordinator.finishWithResult(true)
        // After the e-mail screen, its code stage replaces it rather than stacking on it, and
        // finishWithResult then goes back once.
        assertEquals(listOf("open AccountSetupFragment", "open EmailFragment", "replace EmailSecondStageFragment", "back"), commands)
        assertTrue(changed)
    }

    @Test
    fun `a confirmed mobile number leaves the code screen and the number screen`() {
        coordinator.openEditPhone()
        coordinator.verify("", "", ru.obvera.profile.navigation.screens.verification.VerificationPurpose.VerificationMobile, 5)
        coordinator.onContactConfirmed()
        // Confirming leaves both screens: one back for the code screen and one for the number
        // screen.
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
        // Its second command replaces the open password screen with a new instance rather than
        // stacking another on it.
        assertEquals(listOf("open ChangePasswordFragment", "replace ChangePasswordFragment"), commands)
    }

    @Test
    fun `the consents' permissions info opens the permissions screen`() {
        coordinator.openPermissionsInfo { _, _ -> }
        assertEquals(listOf("open PermissionListFragment"), commands)
    }
}
