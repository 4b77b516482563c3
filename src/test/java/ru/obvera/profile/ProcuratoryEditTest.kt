/*
 * Checks that the power-of-attorney editor, opened in NEW mode for an entity, refuses to save
 * until a confidant is set. Once one is set, it saves to the stub server's ProfileSettingsArea.
 * The confidant is set by copying it straight into the view model's procuratory rather than
 * through the search screens.
 */
package ru.obvera.profile

import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryEditFragment
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.ProcuratoryAction
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ProcuratoryEditTest : ProfileScreenTestBase() {

    @Test
    fun `the editor refuses a power of attorney without a confidant and saves one with a confidant on the server`() {
        val editor = show(ProcuratoryEditFragment(), "mode" to "NEW", "id" to null, "type" to "ENTITY")
        // The server's record under "1000001" is read afresh on each call, so it can be polled.
        val saved = { server.area<ProfileSettingsArea>().procuratories[user.id]?.get("1000001") }
        editor.binding.fpeBtnSave.performClick()
        // Without an objectOid, save only shows this snackbar, and nothing reaches the server.
        assertEquals(R.string.procuratory_choose_confidant_before, editor.viewModel.snackBarEvent.value.peekContent()?.textRes)
        assertNull(saved())

        editor.viewModel.procuratory.value = editor.viewModel.procuratory.value!!.copy(
            objectOid = "1000001", shortName = "ООО «Ромашка»",
            empowerments = Empowerments(listOf(ProcuratoryAction(null, "sign", "Подпись")))
        )
        waitUntil { editor.binding.fpeTvTitle.text.toString() == "ООО «Ромашка»" }
        // One empowerment gives one action row.
        assertEquals(1, editor.binding.fpeRvActions.adapter!!.itemCount)
        editor.binding.fpeBtnSave.performClick()
        waitUntil { saved() != null }
        // The stored record carries status "A".
        assertEquals("A", saved()!!["status"])
        // Each poll moves the main looper two seconds forward, so work delayed after saving runs
        // before closeScreen is looked for.
        waitUntil { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); "closeScreen" in steps }
    }
}
