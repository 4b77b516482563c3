/*
 * Opens the permission list over grants seeded in the stub server's SideAuthArea, keyed
 * "userId:system" with sets of scopes. Rows are revoked through each row's button, and every
 * outcome is awaited through the view model's snackbar message before the rows and the server's
 * keys are compared.
 */
package ru.obvera.profile

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.permissions.PermissionListFragment
import stubs.server.SideAuthArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class PermissionListScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the list shows each system with its scopes, a revoked one leaves it, one the server refuses stays, the last one gone shows that there are none`() {
        val grants = server.area<SideAuthArea>().grants
        grants["${user.id}:bank_app"] = mutableSetOf("fullname", "mobile")
        grants["${user.id}:insurance_app"] = mutableSetOf("fullname")
        val screen = show(PermissionListFragment())
        val list = screen.binding.fplRvPermissions
        waitUntil { list.isVisible }
        assertEquals(listOf("Банк", "Страховая"), list.rows(R.id.ipl_tv_name))
        // The first row's scopes are joined with ", " in the order the set was seeded.
        assertEquals("fullname, mobile", list.rows(R.id.ipl_tv_scopes)[0])
        fun revoke(index: Int) = list.getChildAt(index).findViewById<Button>(R.id.ipl_btn_revoke).performClick()
        // Reads the text resource of the latest snackbar event, so the polls below can wait for a
        // given message.
        fun message() = screen.viewModel.snackBarEvent.value.peekContent()?.textRes

        revoke(1)
        waitUntil { message() == R.string.permissions_reject_success }
        assertEquals(listOf("Банк"), list.rows(R.id.ipl_tv_name))
        assertEquals(setOf("${user.id}:bank_app"), grants.keys)

        // With no grants left on the server, revoking the first row fails, shows the error message
        // and keeps the row.
        grants.clear()
        revoke(0)
        waitUntil { message() == R.string.permissions_reject_error }
        assertEquals(listOf("Банк"), list.rows(R.id.ipl_tv_name))

        // The grant is re-seeded so that the revoke succeeds. With the last row gone, the empty
        // state replaces the list.
        grants["${user.id}:bank_app"] = mutableSetOf("fullname")
        revoke(0)
        waitUntil { screen.binding.fplLlEmptyState.isVisible }
        assertFalse(list.isVisible)
        assertEquals("Действующих разрешений нет", (screen.binding.fplLlEmptyState.getChildAt(0) as TextView).text.toString())
    }
}
