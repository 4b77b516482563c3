/*
 * Checks the power-of-attorney details and archive list view models against the stub server, and
 * the add dialog. The first test saves a procuratory through the repository and reads it as in
 * force. It then marks the record revoked directly in the server's ProfileSettingsArea and checks
 * that only the archived details and the ISSUED archive list show it. View models are built by
 * hand and re-initialised with bundles, and a layout is bound only where views are checked.
 */
package ru.obvera.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.profile.databinding.ArchiveProcuratoryListBinding
import ru.obvera.profile.databinding.AddProcuratoryDialogBinding
import ru.obvera.profile.data.enums.ProcuratoryEditMode
import ru.obvera.profile.presentation.viewModel.dialog.AddProcuratoryDialogViewModel
import ru.obvera.profile_api.data.models.ConfidantType
import ru.obvera.profile.presentation.viewModel.access.ArchiveProcuratoryListViewModel
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryViewModel
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction
import ru.obvera.profile_api.data.models.ProcuratoryType
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
class ProcuratoryScreensTest : ProfileTestBase() {

    /**
     * Each call builds a fresh themed, started activity, which the list view model gets through a
     * Provider.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    /**
     * Opens the details of id as in force or as archived. reInit starts the load, and the helper
     * returns once details are set or the loading flag is up. When a record is not found in the
     * asked-for state, details stay null with loading still true, as the assertions below show.
     */
    private fun details(id: String, actual: Boolean) = ProcuratoryViewModel(Provider { app.resources }, repository, coordinator, profilePrefs).apply {
        reInit(Bundle().apply { putString("procuratory_id", id); putBoolean("procuratory_is_actual", actual) })
        waitUntil { getDetails().value != null || getLoading().value }
    }

    @Test
    fun `a power of attorney shows in force, and once revoked only from the archive list, which opens it read-only`() {
        // Times are in seconds since the epoch. The period runs from now for one year, 86 400 ×
        // 365 seconds.
        val now = System.currentTimeMillis() / 1000
        val body = Procuratory(null, notBefore = now, expiredOn = now + 86_400 * 365, empowerments = Empowerments(
            listOf(ProcuratoryAction(null, "sign", null), ProcuratoryAction(null, "tax", null))
        )).getProcuratoryCreateBody(false)
        // The id of the saved record is what both details views and the archive click use.
        val id = runBlocking { repository.saveProcuratory(profilePrefs.token(), "1000001", body) }.data!!.id.toString()

        val actual = details(id, actual = true).getDetails().value!!
        assertEquals("ООО «Ромашка»" to "Петров Пётр Петрович", actual.objectName to actual.subjectBoss)
        // Two empowerments fill the first and second slots, and hasMoreEmpowerments stays false
        // because there is no third.
        assertEquals(Triple("sign", "tax", false), Triple(actual.firstEmpowerment, actual.secondEmpowerment, actual.hasMoreEmpowerments))
        // DateFormatter is given milliseconds, hence the × 1000.
        assertEquals(app.getString(ru.obvera.core.R.string.core_date_period, DateFormatter.format(now * 1000), DateFormatter.format((now + 86_400 * 365) * 1000)), actual.period)
        assertTrue(actual.isActual && actual.revokedOn.isEmpty())
        // The same record asked for as archived is not found while it is in force.
        val missing = details(id, actual = false)
        assertTrue(missing.getLoading().value)
        assertNull(missing.getDetails().value)

        val list = ArchiveProcuratoryListViewModel(Provider { activity() }, repository, coordinator, profilePrefs)
        list.reInit(Bundle().apply { putString("procuratoryType", ProcuratoryType.ISSUED.name) })
        list.onResume()
        // Items are read only after loading has returned to null.
        waitUntil { list.loading.value == null }
        assertEquals(emptyList<Any>(), list.itemsFlow.value)

        val given = server.area<ProfileSettingsArea>().procuratories.getValue(user.id)
        // The server record is replaced by a copy with status "R" and revokedOn set to now.
        given["1000001"] = given.getValue("1000001") + mapOf("status" to "R", "revokedOn" to now)
        list.onResume()
        waitUntil { list.itemsFlow.value.isNotEmpty() }
        val item = list.itemsFlow.value.single()
        // Archive items carry no actions.
        assertFalse(item.withActions)
        val rows = screen<ArchiveProcuratoryListBinding>(R.layout.fragment_procuratory_list, list).fplRvProcuratories
        assertEquals(listOf("ООО «Ромашка»"), rows.rows(R.id.ip_tv_title))
        assertEquals(listOf(app.getString(R.string.procuratory_deleted)), rows.rows(R.id.ip_tv_status))
        rows.getChildAt(0).performClick()
        // A row click opens the details with the record's id and false.
        assertEquals(listOf(id, false), calls.getValue("openProcuratory").toList())
        val archived = details(id, actual = false).getDetails().value!!
        assertFalse(archived.isActual)
        assertEquals(DateFormatter.format(now * 1000), archived.revokedOn)
        // Once revoked, the record is no longer found as in force.
        assertTrue(details(id, actual = true).getLoading().value)

        // The archive of type MY stays empty, because the record appears under ISSUED only.
        list.reInit(Bundle().apply { putString("procuratoryType", ProcuratoryType.MY.name) })
        list.onResume()
        waitUntil { list.itemsFlow.value.isEmpty() }
    }

    @Test
    fun `the add dialog opens a new power of attorney's editor for the confidant type picked`() {
        val dialog = screen<AddProcuratoryDialogBinding>(R.layout.dialog_add_procuratory, AddProcuratoryDialogViewModel(coordinator))
        dialog.dapTvEntity.performClick()
        // The tap opens the editor with NEW mode, no id and the confidant type picked. After the
        // second tap, the recorded third argument is PRIVATE.
        assertEquals(listOf(ProcuratoryEditMode.NEW, null, ConfidantType.ENTITY), calls.getValue("openProcuratoryEditor").toList())
        dialog.dapTvPrivate.performClick()
        assertEquals(ConfidantType.PRIVATE, calls.getValue("openProcuratoryEditor")[2])
    }
}
