/*
 * Types a new phone number into AddOrChangePhoneNumberFragment, then the code the stub server
 * issued, and checks that the screen finishes with the new contact verified. The verified mobile
 * seeded on the profile puts the screen into its change mode, as the title shows.
 */
package ru.obvera.profile

import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.AddOrChangePhoneNumberFragment
import ru.obvera.profile_api.data.models.Contact
import stubs.server.ProfileArea
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class AddOrChangePhoneNumberScreenTest : ProfileScreenTestBase() {

    @Test
    fun `a new phone number typed on the screen is linked once the code sent to it is typed`() {
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }
            .apply { mobile = "+7(900)0000001"; mobileVerified = true }
        with(show(AddOrChangePhoneNumberFragment()).binding) {
            waitUntil { title.text == app.getString(R.string.account_setup_change_phone_number) }
            // Ten digits without the country code; the result below shows "9123456789" stored as
            // "+7(912)3456789".
            phoneEditText.setText("9123456789")
            waitUntil { continueButton.isEnabled }
            // The code field stays hidden until the number is sent.
            assertFalse(codeGroup.isVisible)
            continueButton.performClick()
            waitUntil { codeGroup.isVisible }
            // The code is read from the server, where it was issued for this user's contact.
            codeEditText.setText(server.area<ProfileSettingsArea>().contactCode(user.id)!!)
            waitUntil { continueButton.isEnabled }
            continueButton.performClick()
            waitUntil { "finishWithResult" in steps }
        }
        assertEquals("+7(912)3456789" to "VERIFIED", (calls.getValue("finishWithResult").single() as Contact).let { it.value to it.vrfStu!!.name })
    }
}
