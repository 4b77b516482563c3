/*
 * Drives the real FsspFragment over a bailiffs' debt of 1520 issued on the server. The private
 * open() helper issues the debt with the given attributes, looks up its billId and hosts the
 * fragment in a new activity. It passes the PayPriority under hasRedistribution and waits until
 * the content is shown and pay is enabled. The tests then check the shown values, check that a
 * lower-priority debt warns before paying, and walk the phone tap through the permission screen to
 * a call intent.
 */
package ru.obvera.payment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.data.PayPriority
import ru.obvera.payment.presentation.view.billsDetails.FsspFragment
import ru.obvera.permissions.api.PermissionDialog

/** The bailiffs' debt screen, as the app's route opens it, over a debt issued on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class FsspScreenTest : PaymentTestBase() {

    /**
     * The attributes IP and SPI are what the proceeding number and bailiff rows show, next to the
     * formatted sum.
     */
    @Test
    fun `a bailiffs' debt screen shows its sum, proceeding and bailiff, and its pay button offers the ways to pay`() {
        // HAS_NOT_MORE_PRIORITY lets pay go straight to the ways to pay.
        val (activity, screen) = open(mapOf("IP" to "12345/24/77001-ИП", "SPI" to "Иванов И. И."), PayPriority.HAS_NOT_MORE_PRIORITY)
        with(screen.binding) {
            // Compares the value text of the sum, proceeding and bailiff rows as one list, so the
            // check also fails if the order changes.
            assertEquals(listOf(MoneyUtils.format(1520.0), "12345/24/77001-ИП", "Иванов И. И."),
                listOf(tvFsspSum, tvProceedingNumber, tvBailiff).map { it.valueText })
            ffIncPayButton.lpbBtnPay.performClick()
        }
        // With no debt of higher priority, the tap opens the pay-variants dialog.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") != null }
    }

    /**
     * With HAS_MORE_PRIORITY, pay shows a warning dialog instead of the ways to pay.
     */
    @Test
    fun `a debt queued behind one of higher priority warns of the redistribution before paying`() {
        // The priority attribute 2 goes with HAS_MORE_PRIORITY passed to the screen.
        val (activity, screen) = open(mapOf("priority" to "2"), PayPriority.HAS_MORE_PRIORITY)
        screen.binding.ffIncPayButton.lpbBtnPay.performClick()
        // The warning is looked up by the tag DialogFragment::class.java.toString(), which is the
        // string of that class.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(DialogFragment::class.java.toString()) != null }
        // The ways to pay must not be offered while the warning is open.
        assertNull(activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS"))
    }

    /** The screen of a debt with the authority's [attrs], opened as the route opens it with [priority]. */
    private fun open(attrs: Map<String, String>, priority: PayPriority): Pair<AppCompatActivity, FsspFragment> {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // putAll merges the test's attributes into those of the debt issued with the FSSP
        // category, title and authority.
        area.issue("32277000000000000011", 1520.0, "FSSP", "Задолженность по исполнительному производству", "ФССП России").attrs.putAll(attrs)
        // The debt is found by its UIN, and single() requires exactly one bill in the answer.
        val billId = runBlocking { repository.getBillsByUin("32277000000000000011", "").data!!.response.bills!!.single().billId }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = FsspFragment().apply {
            // The PayPriority enum goes into the bundle under hasRedistribution; reinitVM makes
            // the fragment load the bill.
            arguments = bundleOf("billId" to billId, "hasRedistribution" to priority, "reinitVM" to true)
        }
        // commitNow attaches the fragment before the wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Both conditions are awaited because the content shows and the button enables only after
        // the bill has loaded; the tests tap at once after this.
        waitUntil { screen.binding.ffNsvContent.isShown && screen.binding.ffIncPayButton.lpbBtnPay.isEnabled }
        return activity to screen
    }

    /**
     * The call needs CALL_PHONE, so a tap first starts the permission screen, and only after the
     * grant does a call intent start.
     */
    @Test
    fun `a tap on the department's phone asks to call and, once allowed, calls it`() {
        // divAdr carries the department's phone as the screen shows it.
        val (_, screen) = open(mapOf("divAdr" to "+7 (843) 221-45-67"), PayPriority.HAS_NOT_MORE_PRIORITY)
        // tvPhone is an included row; its value sits in the TextView with id vpp_tv_value.
        val phone = screen.binding.tvPhone.findViewById<TextView>(R.id.vpp_tv_value)
        (phone.text as Spanned).getSpans(0, phone.length(), ClickableSpan::class.java).single().onClick(phone)
        // Runs the work the span's click posted to the main looper, which starts the permission
        // screen.
        shadowOf(getMainLooper()).idle()
        // The activity that the tap started is the permission screen that asks to call.
        val asked = shadowOf(app).nextStartedActivity
        // Builds that screen from the same intent; its component class must be a FragmentActivity,
        // or asSubclass throws.
        val host = Robolectric.buildActivity(Class.forName(asked.component!!.className).asSubclass(FragmentActivity::class.java), asked).setup().get()
        (host.supportFragmentManager.findFragmentByTag(PermissionDialog.getDialogTag()) as PermissionDialog).requireView().findViewById<View>(R.id.btn_allow).performClick()
        // The grant in the shadow app makes later permission checks see CALL_PHONE as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Delivers the result under the request code the screen last used, as the system would
        // after the user allows.
        host.onRequestPermissionsResult(shadowOf(host).lastRequestedPermission.requestCode, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Runs the work posted by the permission result, which starts the call.
        shadowOf(getMainLooper()).idle()
        // Drains the started activities until an ACTION_CALL intent appears; the sequence ends at
        // null, so first() throws if no call was started.
        val call = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CALL }
        // The call's URI holds the number in its scheme-specific part, compared after trimming.
        assertEquals("+7 (843) 221-45-67", call.data!!.schemeSpecificPart.trim())
    }
}
