/*
 * Drives PermissionManager and PermissionActivity under Robolectric. request starts the flow and
 * appends each answer to results. openDialogAndClick builds the activity the manager started and
 * taps a button of its PermissionDialog, and answer feeds the system prompt's result back to that
 * activity. The tests check the order of the answers, which cases skip the dialog, a dialog kept
 * across recreation, the settings alert after an earlier denial, and the location pair.
 */
package ru.obvera.permissions

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.obvera.permissions.api.PermissionDialog
import ru.obvera.permissions.api.PermissionManager
import ru.obvera.permissions.api.PermissionResult
import ru.obvera.permissions.api.PermissionResult.Confirmed
import ru.obvera.permissions.api.PermissionResult.Denied
import ru.obvera.permissions.api.PermissionResult.Dismissed
import ru.obvera.permissions.api.PermissionResult.PermissionGranted
import ru.obvera.permissions.api.PermissionType
import ru.obvera.permissions.internal.PermissionActivity

/**
 * The permission answer comes from the shadow application (granted up front) or from the system
 * prompt, answered here as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Answers in the order their callbacks arrive; each test compares it with the expected list.
     */
    private val results = mutableListOf<PermissionResult>()

    /**
     * A new PermissionManager for each request; the callback only appends, so a request that is
     * never answered leaves no entry.
     */
    private fun request(type: PermissionType, isRationale: Boolean = true) =
        PermissionManager(app).request(type, isRationale) { results += it }

    /**
     * Runs everything queued on the paused main looper, such as fragment transactions and posted
     * callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the activity the manager asked for and taps a button of its permission dialog. */
    private fun openDialogAndClick(buttonId: Int): PermissionActivity {
        // Takes the intent the manager queued with startActivity; it exists only when the request
        // was not answered at once.
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity)
        // The theme is set before setup because AppCompat needs an AppCompat theme when the
        // activity creates its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        idle()
        // The cast fails the test when no fragment carries the dialog tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(PermissionDialog.getDialogTag()) as PermissionDialog
        dialog.requireView().findViewById<View>(buttonId).performClick()
        idle()
        return activity
    }

    /** Answers the system prompt that the activity launched. */
    private fun answer(activity: PermissionActivity, vararg grantResults: Int) {
        // grantResults must follow the order of requestedPermissions, with one value for each
        // permission.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grantResults)
        idle()
    }

    @Test
    fun heldPermissionOrNoRationaleIsAnsweredWithoutDialog() {
        // CAMERA is already held, so its answer is PermissionGranted at once; RECORD with
        // isRationale false is answered Denied, also without an activity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        request(PermissionType.CAMERA)
        request(PermissionType.RECORD, isRationale = false)

        assertEquals(listOf(PermissionGranted, Denied), results)
        // Neither request queued an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun systemAnswerIsPassedOnAndFinishesTheActivity() {
        request(PermissionType.CAMERA)
        val activity = openDialogAndClick(R.id.btn_allow)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The shadow grant makes the permission held by the application, and not only reported as
        // granted by the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(activity, PERMISSION_GRANTED)

        request(PermissionType.STORAGE)
        val denied = openDialogAndClick(R.id.btn_allow)
        answer(denied, PERMISSION_DENIED)

        request(PermissionType.RECORD)
        // Cancel on the dialog ends the RECORD request with Confirmed, and no system prompt is
        // answered.
        openDialogAndClick(R.id.btn_cancel)

        assertEquals(listOf(PermissionGranted, Denied, Confirmed), results)
        // Both activities that got a system answer are finishing.
        assertTrue(activity.isFinishing && denied.isFinishing)
    }

    @Test
    fun recreatedActivityKeepsItsOneDialogAndItsAnswer() {
        request(PermissionType.CAMERA)
        val intent = shadowOf(app).nextStartedActivity
        val first = Robolectric.buildActivity(PermissionActivity::class.java, intent)
        first.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        first.setup()
        idle()
        val state = Bundle()
        // Saving state and destroying acts like a configuration change; the second build gets the
        // same intent and the saved bundle.
        first.pause().saveInstanceState(state).stop().destroy()
        val second = Robolectric.buildActivity(PermissionActivity::class.java, intent)
        second.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = second.setup(state).get()
        idle()
        // single fails if recreation left no dialog or two.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btn_allow).performClick()
        idle()
        answer(activity, PERMISSION_GRANTED)

        assertEquals(listOf(PermissionGranted), results)
    }

    @Test
    fun askedPermissionOpensSettingsAlertInsteadOfPrompt() {
        request(PermissionType.STORAGE)
        // The first STORAGE request is denied at the system prompt.
        answer(openDialogAndClick(R.id.btn_allow), PERMISSION_DENIED)

        request(PermissionType.STORAGE)
        val second = openDialogAndClick(R.id.btn_allow)
        // The second request shows no system prompt; an AlertDialog appears instead, and its
        // positive button ends the request with Dismissed.
        assertNull(shadowOf(second).lastRequestedPermission)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(listOf(Denied, Dismissed), results)
    }

    @Test
    fun locationCountsEitherGrantButPreciseNeedsFine() {
        request(PermissionType.LOCATION_FINE)
        // For LOCATION_FINE, one granted result out of the two counts as granted.
        answer(openDialogAndClick(R.id.btn_allow), PERMISSION_DENIED, PERMISSION_GRANTED)
        // Clearing permission_prefs keeps the earlier request from counting as asked, so the next
        // request reaches the system prompt and not the alert seen in
        // askedPermissionOpensSettingsAlertInsteadOfPrompt.
        app.getSharedPreferences("permission_prefs", 0).edit().clear().commit()

        request(PermissionType.PRECISE_LOCATION)
        val activity = openDialogAndClick(R.id.btn_allow)
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        )
        // Fine is denied and coarse granted, so PRECISE_LOCATION ends Denied because it needs
        // fine.
        answer(activity, PERMISSION_DENIED, PERMISSION_GRANTED)

        assertEquals(listOf(PermissionGranted, Denied), results)
    }
}
