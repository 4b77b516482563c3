/*
 * Shows the sign-in settings screen against the settings the stub server stores for the user, and
 * checks the three option titles in order and the phone on the first row. It then taps the SMS
 * switch while the phone is unconfirmed. Next it turns on sign-in by signature through the inline
 * password form, first with a wrong password and then with the user's own.
 */
package ru.obvera.profile

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.security.EnterToSystemFragment
import ru.obvera.uicomponents.view.edit_text.GuPasswordEditText
import stubs.server.SignInSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class EnterToSystemScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the sign-in options are listed, an unconfirmed phone is asked to confirm, sign-in by signature turns on only with the right password`() {
        // This is the live settings map the stub server keeps for the user, and the screen's saves
        // show up in it.
        val stored = server.area<SignInSettingsArea>().settings(user.id)
        val screen = show(EnterToSystemFragment())
        val list = screen.binding.fetsRv
        waitUntil { list.isVisible && list.rows(R.id.iets_tv_title).size == 3 }
        assertEquals(listOf(R.string.security_enter_to_system_by_sms, R.string.security_enter_to_system_by_signature,
            R.string.security_enter_to_system_email_alert).map(app::getString), list.rows(R.id.iets_tv_title))
        assertEquals("+7 900 000-00-00", list.rows(R.id.iets_tv_value)[0])
        // Looks up a view inside one row of the list; row 1, the default, is the signature option.
        fun <V : View> view(id: Int, row: Int = 1): V { list.rows(R.id.iets_tv_title); return list.getChildAt(row).findViewById(id) }

        // The phone is not confirmed yet: the SMS switch stays off and the phone's confirmation is watched.
        view<SwitchCompat>(R.id.iets_sw_setting, 0).performClick()
        assertEquals("observeContact", steps.last())
        assertEquals(false, view<SwitchCompat>(R.id.iets_sw_setting, 0).isChecked)

        view<SwitchCompat>(R.id.iets_sw_setting).performClick()
        assertEquals(true, view<View>(R.id.iets_ll_edit).isVisible)
        view<GuPasswordEditText>(R.id.iets_et_password).inputText = "wrong"
        view<View>(R.id.iets_btn_save).performClick()
        waitUntil { view<GuPasswordEditText>(R.id.iets_et_password).error == app.getString(R.string.security_enter_to_system_wrong_password) }
        // Stored values are strings, and the wrong password left this one at false.
        assertEquals("false", stored["dsLoginAllowed"])

        view<GuPasswordEditText>(R.id.iets_et_password).inputText = user.password
        view<View>(R.id.iets_btn_save).performClick()
        // Both must hold: the value is saved and the form is closed.
        waitUntil { stored["dsLoginAllowed"] == "true" && !view<View>(R.id.iets_ll_edit).isVisible }
        assertEquals(true, view<SwitchCompat>(R.id.iets_sw_setting).isChecked)
    }
}
