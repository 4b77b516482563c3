/*
 * Tests the bottom sheet that sends files by e-mail, shown over a bare AppCompatActivity under
 * Robolectric against the stub server. The first test stocks organizations and opens the sheet for
 * the FNS type. It then picks one organization through the search dialog and checks that its
 * address fills and locks the e-mail field and is what the send callback receives. The second test
 * passes no organizations and checks that the user's stored e-mail is both the hint and the
 * default recipient. The main looper is idled by hand after showing the sheet and before sending,
 * so that posted and delayed work has run.
 */
package ru.obvera.feed

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.presentation.dialog.SelectOrganizationDialog
import ru.obvera.feed.presentation.dialog.SendFilesBottomSheetDialog
import ru.obvera.feed_api.data.models.SendingFilesInformation
import stubs.server.FinOrganizationsArea
import stubs.server.UserDataArea

@Config(application = FeedTestApp::class)
class SendFilesDialogTest : FeedTestBase() {

    @Test
    fun `the files sheet lists the application's organizations, a search narrows them, and the chosen one's e-mail is where the files go`() {
        (app as FeedTestApp).use(server, client)
        server.area<FinOrganizationsArea>().apply {
            // Two organizations share the FNS type and one is SFR; the sheet asks only for FNS, so
            // the search dialog lists two.
            add("FNS", "ФНС России", "1047707030513", "fns@nalog.ru")
            add("FNS", "ФНС по Московской области", "1047727043561", "mo@nalog.ru")
            add("SFR", "Социальный фонд", "1027700070518", "sfr@sfr.ru")
        }
        // The Material theme is set before setup creates the activity's views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        var sent: SendingFilesInformation? = null
        val sheet = SendFilesBottomSheetDialog().apply {
            arguments = bundleOf("fin_orgs" to FinOrganizationParam(listOf("FNS")))
            setOnSend { sent = it }
            show(activity.supportFragmentManager, "send")
        }
        // Showing a dialog fragment only posts the transaction; idling the main looper commits it
        // so the binding exists.
        shadowOf(getMainLooper()).idle()

        sheet.binding.sfbsdBtnOrganizations.performClick()
        val select = { activity.supportFragmentManager.findFragmentByTag(SelectOrganizationDialog.TAG) as? SelectOrganizationDialog }
        waitUntil { select()?.adapter?.itemCount == 2 }
        // The search ignores case: the lowercase query finds the capitalised name.
        select()!!.binding.fsoEtSearch.setText("московской")
        // Moving the looper's clock on by 400 ms lets delayed work queued by typing run before the
        // list is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400))
        waitUntil { select()!!.adapter.itemCount == 1 }
        // The list is laid out so the one remaining row has a view holder to click.
        select()!!.binding.fsoRvOrganizations.apply { measure(0, 0); layout(0, 0, 1080, 2000) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitUntil { sheet.binding.sfbsdMcvOrganization.isVisible }
        assertEquals("ФНС по Московской области", sheet.binding.tvOrganizationName.text.toString())
        assertEquals("mo@nalog.ru", sheet.binding.sfbsdEtEmail.inputText)
        // The chosen organization's address cannot be edited.
        assertFalse(sheet.binding.sfbsdEtEmail.isEnabled)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400))
        sheet.binding.btnSend.performClick()
        assertEquals("mo@nalog.ru", sent?.to)
    }

    @Test
    fun `the user's own e-mail is offered as the field's hint and is where the files go when nothing is typed`() {
        (app as FeedTestApp).use(server, client)
        server.area<UserDataArea>().emails[user.id] = "me@mail.ru"
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        var sent: SendingFilesInformation? = null
        val sheet = SendFilesBottomSheetDialog().apply {
            setOnSend { sent = it }
            show(activity.supportFragmentManager, "send")
        }
        shadowOf(getMainLooper()).idle()
        waitUntil { sheet.binding.sfbsdEtEmail.hint == "me@mail.ru" }
        // The field itself stays empty; the address is only a hint, yet it is still where the
        // files go.
        assertEquals("", sheet.binding.sfbsdEtEmail.inputText)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400))
        sheet.binding.btnSend.performClick()
        assertEquals("me@mail.ru", sent?.to)
    }
}
