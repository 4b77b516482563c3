/*
 * Shows the other-senders screen for a stub mailbox. It checks that the selected option comes from
 * the server and that the listed address is the mailbox's own, not the user's. It then picks the
 * e-mail option and saves, which subscribes PR and leaves the mailbox's address list unchanged.
 */
package ru.obvera.profile

import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.profile.presentation.view.gupost.GuPostOtherSendersFragment
import stubs.server.StatePostArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class GuPostOtherSendersScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the other senders show the server's choice and postal address, and the e-mail choice subscribes the post with that address`() {
        // Senders are keyed by code, each with a name and a status, and linkedMapOf keeps this
        // order.
        val box = server.area<StatePostArea>().mailbox(user.id, linkedMapOf(
            "PR" to ("Почта России" to "UNSUBSCRIBED"), "EZP_COPY" to ("Копии писем" to "DENY_SUBSCRIPTION")
        ))
        box.addresses = listOf(mapOf("asString" to "101000, г. Москва, ул. Мясницкая, 1"))
        // This is an address of the user's own, which the e-mail option must not show in place of
        // the mailbox's address.
        runBlocking { repository.addAddress(EsiaAddress(0, AddressType.PRG, null, "125009", null, city = "Москва", street = "ул. Тверская", house = "5")) }
        val screen = show(GuPostOtherSendersFragment())
        val email = screen.binding.fgosIEmail
        waitUntil { screen.binding.fgosLlAdressesContainer.isShown }
        // At the start only the paper-only option is selected.
        assertEquals(listOf(false, false, true), listOf(email, screen.binding.fgosIEmailPaperMessage, screen.binding.fgosIOnlyPaperMessage).map { it.icvpaRbSelected.isChecked })

        email.icvpaLlContainer.performClick()
        waitUntil { email.icvpaAlvAddresses.isShown && email.icvpaAlvAddresses.findViewById<TextView>(R.id.vai_tv_address) != null }
        assertEquals("101000, г. Москва, ул. Мясницкая, 1", email.icvpaAlvAddresses.findViewById<TextView>(R.id.vai_tv_address).text.toString())
        assertTrue(screen.binding.fgosBtnSave.isEnabled)
        screen.binding.fgosBtnSave.performClick()
        waitUntil { "back" in steps }
        // Saving the e-mail choice subscribes PR.
        assertEquals("SUBSCRIBED", box.organizations.getValue("PR").second)
        // The mailbox's address list is unchanged.
        assertEquals(listOf(mapOf("asString" to "101000, г. Москва, ул. Мясницкая, 1")), box.addresses)
    }
}
