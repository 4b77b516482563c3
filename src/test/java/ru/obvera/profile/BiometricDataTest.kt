/*
 * Checks the biometric data view model against biometric entries held by the fake server, keyed by
 * user and then by system number. System 7 is registered with status "A", and the view model
 * reports it as active after reInit. The disable alert's text action and positive button leave the
 * entry untouched. Only the negative button sets it to "D", and a reload afterwards still shows it
 * as inactive.
 */
package ru.obvera.profile

import android.content.DialogInterface
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.presentation.dialog.BottomSheetConfig
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.profile.presentation.viewModel.BiometricDataViewModel
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
class BiometricDataTest : ProfileTestBase() {

    @Test
    fun `registered biometrics show as on, and are withdrawn only when the alert's turn-off button is pressed`() {
        val systems = server.area<ProfileSettingsArea>().biometrics.getOrPut(user.id) { mutableMapOf() }.apply { put(7, "A") }
        val viewModel = BiometricDataViewModel(coordinator, ProfileInteractorImpl(service, profilePrefs), analytics)
        viewModel.reInit(Bundle())
        waitUntil { viewModel.biometricData.value != null }
        assertTrue(viewModel.biometricActive.value)

        viewModel.showDisableAlert()
        val alert = viewModel.dialogEvent.value!!.peekContent() as DialogParams
        // The text action only records the "open" step on the coordinator and does not touch the
        // server entry.
        alert.textActionListener!!.onDialogAction(0, "")
        assertEquals(listOf("open"), steps)
        alert.onButtonClick(DialogInterface.BUTTON_POSITIVE)
        assertEquals("A", systems[7])

        alert.onButtonClick(DialogInterface.BUTTON_NEGATIVE)
        // The dialog event switching to a BottomSheetConfig marks the end of the withdrawal, so
        // the server status is read only after it.
        waitUntil { viewModel.dialogEvent.value!!.peekContent() is BottomSheetConfig }
        assertEquals("D", systems[7])
        assertFalse(viewModel.biometricActive.value)
        viewModel.reInit(Bundle())
        waitUntil { viewModel.biometricData.value!!.elements!!.single().status == "D" }
        assertFalse(viewModel.biometricActive.value)
    }
}
