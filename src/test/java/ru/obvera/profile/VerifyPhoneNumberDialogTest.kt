/*
 * Shows VerifyPhoneNumberDialog inside a bare host fragment that implements DialogResultListener
 * and records the URLs it is given. A bank row in the dialog's list is tapped. The test then
 * checks that the host received that row's page URL and that the dialog dismissed itself.
 */
package ru.obvera.profile

import android.os.Looper.getMainLooper
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.dialog.DialogResultListener
import ru.obvera.profile.presentation.view.dialog.VerifyPhoneNumberDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class VerifyPhoneNumberDialogTest : ProfileScreenTestBase() {

    /** The screen that opens the dialog: it hears the bank picked. */
    class Host : Fragment(), DialogResultListener {
        /**
         * Every URL passed to onUrlSelected, in order; one tap must leave exactly one.
         */
        val urls = mutableListOf<String>()
        override fun onClose() = Unit
        override fun onUrlSelected(url: String) { urls += url }
    }

    @Test
    fun `the phone is confirmed through a bank, the bank tapped gives its page to the screen and the sheet closes`() {
        val host = show(Host())
        // Shown in the host's child fragment manager, so the host is the dialog's parent fragment.
        val dialog = VerifyPhoneNumberDialog().apply { showNow(host.childFragmentManager, null) }
        shadowOf(getMainLooper()).idle()
        // The list is measured and laid out by hand so that it creates its rows; the row at index
        // 1 is the one whose URL resource is expected.
        dialog.binding.recyclerView.run { measure(0, 0); layout(0, 0, 1000, 2000); getChildAt(1).performClick() }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(app.getString(R.string.account_verify_pochta_bank_url)), host.urls)
        // Dismissal is polled for, since it may finish only after the looper runs.
        waitUntil { !dialog.isAdded }
    }
}
