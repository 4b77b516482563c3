/*
 * Shows the interdepartmental requests list for a user whose consent the stub server marks as
 * withdrawn. It checks that the consent prompt replaces the list and that decline and accept are
 * routed. It then shows the consent screen in the same activity and gives the consent there, after
 * which the list fills with the server's requests.
 */
package ru.obvera.profile

import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.security.InterdepartmentalRequestsConsentFragment
import ru.obvera.profile.presentation.view.security.InterdepartmentalRequestsFragment
import stubs.server.InterdepartmentalArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class InterdepartmentalRequestsScreensTest : ProfileScreenTestBase() {

    @Test
    fun `without the consent the list asks for it, and once given on the consent screen the requests are listed`() {
        val area = server.area<InterdepartmentalArea>()
        // Marks the consent as withdrawn for this user.
        area.withdrawn += user.id
        // One activity holds both fragments, so the list is still there when the consent is given.
        val activity = activity()
        val list = show(InterdepartmentalRequestsFragment(), activity = activity)
        waitUntil { list.binding.firConsentState.root.isVisible }
        assertFalse(list.binding.firRv.isVisible)
        list.binding.firConsentState.decline.performClick()
        assertEquals("goBack", steps.last())
        list.binding.firConsentState.accept.performClick()
        // Accept opens the requests for the server's OGRN.
        assertEquals(InterdepartmentalArea.OGRN, calls.getValue("openRequestsByOgrn").single())

        // The consent screen the coordinator opens shows what is asked; giving it brings the list back.
        val consent = show(InterdepartmentalRequestsConsentFragment(), "interdepartmental_requests_consent_ogrn" to InterdepartmentalArea.OGRN, activity = activity)
        waitUntil { consent.binding.fircNsvContainer.isVisible }
        assertEquals("Просмотр межведомственных запросов", consent.binding.purpose.text.toString())
        assertEquals("Все действия с данными", consent.binding.actionWithPersonalData.text.toString())
        consent.binding.firstActionButton.performClick()
        // Giving the consent removes the user from withdrawn, and the list reappears.
        waitUntil { user.id !in area.withdrawn && list.binding.firRv.isVisible }
        assertEquals(listOf("Выдача и замена паспорта гражданина РФ", "Сведения о доходах"), list.binding.firRv.rows(R.id.iir_tv_title))
        assertFalse(list.binding.firConsentState.root.isVisible)
    }
}
