/*
 * Drives the manual bank entry bottom sheet over a bank account form inside a Robolectric
 * activity. The test types name and BIK pairs and checks when the confirm button becomes enabled.
 * It then confirms and expects a back call on the coordinator and the BIK copied into the form's
 * field.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountAddFragment
import ru.obvera.payment.presentation.view.manualInputBankInfo.ManualInputBankInfoBottomSheetDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class ManualBankInfoTest : PaymentTestBase() {

    @Test
    fun `a bank typed by hand needs a name and a nine-digit BIK, and fills the account form`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // The test application's server, client and coordinator are filled in before the activity
        // is built, so everything created afterwards sees them.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, since Material components need a
        // MaterialComponents theme when they inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val form = BankAccountAddFragment().apply { arguments = bundleOf("reinitVM" to true) }
        // commitNow adds the form at once, so it exists before the sheet that writes into it is
        // shown.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()

        val sheet = ManualInputBankInfoBottomSheetDialog()
        sheet.show(activity.supportFragmentManager, null)
        // Running the queued main-looper work lets the sheet finish showing, so its binding can be
        // used.
        shadowOf(getMainLooper()).idle()
        // Each call fills both fields and then advances the main looper by 500 ms, letting any
        // delayed validation run before the button is read.
        val type = { name: String, bik: String ->
            sheet.binding.bankNameInput.editText.setText(name)
            sheet.binding.bankBikInput.editText.setText(bik)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // Eight BIK digits are refused even though a name is present.
        type("Банк Пример", "04452500")
        assertFalse(sheet.binding.confirmButton.isEnabled)
        // Nine digits with an empty name are still refused.
        type("", "044525001")
        assertFalse(sheet.binding.confirmButton.isEnabled)
        type("Банк Пример", "044525001")
        assertTrue(sheet.binding.confirmButton.isEnabled)

        sheet.binding.confirmButton.performClick()
        shadowOf(getMainLooper()).idle()
        // Confirming closes the sheet through the coordinator's back call.
        assertTrue(navigation.any { it.first == "back" })
        assertTrue(form.binding.fbaaTietBik.editText.text.contains("044525001"))
    }
}
