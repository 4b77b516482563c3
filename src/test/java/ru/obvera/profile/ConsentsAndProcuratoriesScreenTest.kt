package ru.obvera.profile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.ConsentsAndProcuratoriesFragment
import ru.obvera.profile_api.data.models.ProcuratoryType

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
}
