/*
 * Checks the consents-and-procuratories hub and the power of attorney list screen. The hub's
 * RecyclerView shows four titled rows, and clicking each one in order records the matching open
 * step on the coordinator. The list test saves two procuratories through the repository, each with
 * a body valid for one year from now, and marks the second as revoked on the server. It then
 * expects the active one first, an archive toggle row, and one FAQ question.
 */
package ru.obvera.profile

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.ConsentsAndProcuratoriesFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryListFragment
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction
import ru.obvera.profile_api.data.models.ProcuratoryType
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ConsentsAndProcuratoriesScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the hub lists its four sections and each row opens its own screen`() {
        val list = show(ConsentsAndProcuratoriesFragment()).binding.fcapRv
        val titles = listOf(R.string.consents_title, R.string.permissions_title, R.string.auth_portals_title, R.string.procuratory_title)
        assertEquals(titles.map { app.getString(it) }, list.rows(R.id.icap_tv_title))
        assertEquals(app.getString(R.string.permission_description), list.rows(R.id.icap_tv_description)[1])

        (0 until 4).forEach { list.getChildAt(it).performClick() }
        assertEquals(listOf("openGeneralConsents", "openPermissions", "openAuthPortals", "openProcuratories"), steps.takeLast(4))
        assertEquals(ProcuratoryType.MY, calls.getValue("openProcuratories")[0])
    }

    @Test
    fun `the powers of attorney list the user's active ones, the archive under its toggle and the related questions`() {
        val now = System.currentTimeMillis() / 1000
        // Times are Unix seconds, and 86_400 * 365 is one non-leap year. For example, a now of 1
        // 000 000 000 gives an expiredOn of 1 031 536 000.
        val body = Procuratory(null, notBefore = now, expiredOn = now + 86_400 * 365,
            empowerments = Empowerments(listOf(ProcuratoryAction(null, "sign", null)))).getProcuratoryCreateBody(false)
        // The two saves return server ids, which are kept as strings so they can be compared with
        // openProcuratory's first argument.
        val (active, revoked) = listOf("1000001", "1000002").map { runBlocking { repository.saveProcuratory(profilePrefs.token(), it, body) }.data!!.id.toString() }
        val given = server.area<ProfileSettingsArea>().procuratories.getValue(user.id)
        // Adding "status" "R" and "revokedOn" to the stored map moves the second procuratory into
        // the archive.
        given["1000002"] = given.getValue("1000002") + mapOf("status" to "R", "revokedOn" to now)

        val screen = show(ProcuratoryListFragment()).binding
        waitUntil { screen.plRvProcuratories.adapter!!.itemCount > 0 && screen.plRvQuestions.adapter!!.itemCount > 0 }
        val rows = screen.plRvProcuratories
        assertEquals(listOf("ООО «Ромашка»", app.getString(R.string.procuratory_list_archive)), rows.rows(R.id.ipr_tv_title))
        assertEquals(listOf("Как выдать доверенность?"), screen.plRvQuestions.rows(R.id.ifi_tv_title))
        rows.getChildAt(0).performClick()
        // The active procuratory opens with true as its second argument; the revoked one opens
        // with false.
        assertEquals(listOf(active, true), calls.getValue("openProcuratory").toList())

        // Row 1 is the archive toggle. Once it is expanded, the revoked procuratory appears last
        // and becomes row 2.
        rows.getChildAt(1).performClick()
        assertEquals("ИП Сидоров С. С.", rows.rows(R.id.ipr_tv_title).last())
        rows.getChildAt(2).performClick()
        assertEquals(listOf(revoked, false), calls.getValue("openProcuratory").toList())
        screen.plRvQuestions.getChildAt(0).performClick()
        assertEquals(listOf(301, "lk_poweratt"), calls.getValue("openFaqItem").toList())
    }
}
