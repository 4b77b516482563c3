/*
 * Shows the post settings screen against a stub mailbox and checks the sender rows, their switches
 * and the dialogs they open. Turning a sender on goes straight to the server. Turning one off
 * first shows a confirmation sheet, and only confirming it changes the server. The question view
 * opens an answer dialog filled with the server's disclaimer, and tapping the last row records the
 * info step.
 */
package ru.obvera.profile

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.DisablingEmailDeliveryBottomSheet
import ru.obvera.profile.presentation.view.gupost.GuPostAnswerDialog
import ru.obvera.profile.presentation.view.gupost.GuPostSettingsFragment
import stubs.server.StatePostArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class GuPostSettingsScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the senders are listed with switches, turning one off asks first, the question opens its answer, the post's row its info`() {
        val box = server.area<StatePostArea>().mailbox(user.id, linkedMapOf(
            "FSSP01" to ("ФССП" to "SUBSCRIBED"), "FOMS06" to ("ФОМС" to "UNSUBSCRIBED"), "PR" to ("Почта России" to "SUBSCRIBED")
        ))
        val screen = show(GuPostSettingsFragment())
        val list = screen.binding.fgsRvSettings
        // There are four rows for three senders; rows 0, 1 and 3 are the ones checked below.
        waitUntil { list.isVisible && list.rows(R.id.igps_tv_title).size == 4 }
        // FOMS comes first even though the server lists it second.
        assertEquals(listOf(app.getString(R.string.gupost_foms), app.getString(R.string.gupost_fssp), "Почта России"),
            list.rows(R.id.igps_tv_title).let { listOf(it[0], it[1], it[3]) })
        fun switch(index: Int) = list.getChildAt(index).findViewById<SwitchCompat>(R.id.igps_sw_subscription)
        // The switches follow the server: FOMS06 is unsubscribed and FSSP01 is subscribed.
        assertEquals(listOf(false, true), listOf(switch(0).isChecked, switch(1).isChecked))

        switch(0).performClick()
        waitUntil { box.organizations.getValue("FOMS06").second == "SUBSCRIBED" }
        switch(1).performClick()
        waitUntil { screen.childFragmentManager.findFragmentByTag("DisablingEmailDeliveryBottomSheet") != null }
        val sheet = screen.childFragmentManager.findFragmentByTag("DisablingEmailDeliveryBottomSheet") as DisablingEmailDeliveryBottomSheet
        // While the sheet is open, the server still holds SUBSCRIBED.
        assertEquals("SUBSCRIBED", box.organizations.getValue("FSSP01").second)
        sheet.binding.btnConfirm.performClick()
        waitUntil { box.organizations.getValue("FSSP01").second != "SUBSCRIBED" }
        // Cancelled, the switch turns back on and the server is not asked.
        switch(0).performClick()
        // Waits for a new sheet, not the one that was already confirmed.
        waitUntil { screen.childFragmentManager.findFragmentByTag("DisablingEmailDeliveryBottomSheet").let { it != null && it !== sheet } }
        (screen.childFragmentManager.findFragmentByTag("DisablingEmailDeliveryBottomSheet") as DisablingEmailDeliveryBottomSheet).binding.btnCancel.performClick()
        assertEquals(true, switch(0).isChecked)
        // The value is still SUBSCRIBED from the earlier switch-on.
        assertEquals("SUBSCRIBED", box.organizations.getValue("FOMS06").second)

        screen.binding.upperQuestion.performClick()
        waitUntil { screen.childFragmentManager.findFragmentByTag(GuPostAnswerDialog.className) != null }
        val answer = screen.childFragmentManager.findFragmentByTag(GuPostAnswerDialog.className) as GuPostAnswerDialog
        // The answer loads later, so the wait ends only once the disclaimer is shown.
        waitUntil { answer.binding.afqTvAnswer.text.toString() == StatePostArea.DISCLAIMER }
        assertEquals(app.getString(R.string.gupost_upper_about_notification_question), answer.binding.afqTvTitle.text.toString())

        // A tap on the last row is recorded as openSubscriptionInfo.
        list.getChildAt(list.childCount - 1).performClick()
        assertEquals("openSubscriptionInfo", steps.last())
    }
}
