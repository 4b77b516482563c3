/*
 * Covers the consent info bottom sheets and the flow from the consents list to withdrawing a
 * consent. The sheets are fed either with additional info that the ConsentViewModel builds from
 * the fake server's consent 1, or with hand-made values. The shown helper puts its arguments into
 * a bundle, shows the dialog on the activity and idles the looper, so the views are ready when it
 * returns. FaqRepository is produced with java.lang.reflect.Proxy, and every call on it returns a
 * NetworkResult built from two nulls. The last test drives ConsentListViewModel, opens
 * ConsentFragment at the position the coordinator received, presses withdraw and confirms in the
 * revoke dialog.
 */
package ru.obvera.profile

import android.os.Bundle
import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.core.c.CoroutineContextProvider
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.profile.domain.consent.ConsentDetailsContent
import ru.obvera.profile.domain.consent.ConsentHistoryData
import ru.obvera.profile.domain.consent.ExistingGeneralConsentAdditionalInfo
import ru.obvera.profile.domain.consent.OrgGroup
import ru.obvera.profile.presentation.view.dialog.ConsentReceivedDataBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.ExistingGeneralConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.ExternalConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.RevokeConsentForOrganizationDialog
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentListViewModel
import ru.obvera.profile.presentation.view.consentandprocuratory.consent.ConsentFragment
import ru.obvera.profile.utils.formatter.ExpireFormatter
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ConsentInfoDialogsTest : ProfileScreenTestBase() {

    /**
     * Returning the receiver through apply lets a single expression create, show and then read the
     * dialog.
     */
    private fun <D : BaseBottomDialog<*, *>> D.shown(vararg args: Pair<String, Any?>): D = apply {
        arguments = bundleOf(*args)
        showNow(activity().supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()
    }

    /** The additional info the consent's screen builds for the server's consent 1. */
    private fun additionalInfo() = ConsentViewModel(
        coordinator, repository, java.lang.reflect.Proxy.newProxyInstance(FaqRepository::class.java.classLoader, arrayOf(FaqRepository::class.java)) { _, _, _ ->
            NetworkResult<Any>(null, null)
        } as FaqRepository, profilePrefs, Provider { app.resources }, analytics, CoroutineContextProvider()
    ).run {
        // The consent id goes in as a Long under "consentId". The built contents must then hold
        // exactly one AdditionalInfoItem, or single() throws.
        reInit(Bundle().apply { putLong("consentId", 1) })
        waitUntil { result.value is Resource.Success }
        contents.value!!.filterIsInstance<ConsentDetailsContent.AdditionalInfoItem>().single().additionalInfo
    }

    @Test
    fun `a consent's details sheet shows the organization it is given to, and the revoke date once it is withdrawn`() {
        val asked = ExternalConsentAdditionalInfoBottomSheetDialog().shown("consent_additional_info_key" to additionalInfo())
        assertEquals("Банк", asked.binding.organization.text.toString())
        assertFalse(asked.binding.ecaibsdTvRevokeDate.isVisible)

        // Setting the user's only server consent to "D" makes a freshly built additional info
        // carry a revoke date, so the second sheet shows that date.
        server.area<ProfileSettingsArea>().consents.getValue(user.id).single().update("D")
        val withdrawn = ExternalConsentAdditionalInfoBottomSheetDialog().shown("consent_additional_info_key" to additionalInfo())
        assertTrue(withdrawn.binding.ecaibsdTvRevokeDate.isVisible)
        assertTrue(withdrawn.binding.ecaibsdTvRevokeDate.text.isNotEmpty())

        // The received-data sheet takes the organisation name and the data list straight from its
        // arguments, so two entries give two adapter rows.
        val received = ConsentReceivedDataBottomSheetDialog()
            .shown("consent_org_name_key" to "Банк", "consent_received_data_key" to arrayListOf("ФИО", "Паспорт"))
        assertEquals("Банк", received.binding.orgNameTextView.text.toString())
        assertEquals(2, received.binding.receivedDataRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun `a general consent in force lists its update history, an archived one its revoke and request dates instead`() {
        val history = listOf(ConsentHistoryData("01.02.24", listOf(OrgGroup("Банки", listOf("ФИО"))), "1"))
        // Both sheets get the same history and dates, and only archive differs. When archive is
        // true, the revoked field shows the later "03.04.24" and the request archive date shows
        // the earlier "01.02.24".
        fun info(archive: Boolean) = ExistingGeneralConsentAdditionalInfo(1, true, "Просмотр", "с 01.02.24", "Минцифры", history, archive, "01.02.24", "03.04.24")

        val actual = ExistingGeneralConsentAdditionalInfoBottomSheetDialog().shown("consent_additional_info_key" to info(false))
        with(actual.binding) {
            assertTrue(egcaibsdRvUpdatesHistory.isVisible)
            assertEquals(1, egcaibsdRvUpdatesHistory.adapter!!.itemCount)
            assertFalse(egcaibsdTvRevokedPeriod.isVisible)
            assertFalse(egcaibsdTvRequestArchiveDate.isVisible)
        }

        val archived = ExistingGeneralConsentAdditionalInfoBottomSheetDialog().shown("consent_additional_info_key" to info(true))
        with(archived.binding) {
            assertFalse(egcaibsdTvUpdatesHistory.isVisible)
            assertFalse(egcaibsdTvValidityPeriod.isVisible)
            assertEquals("03.04.24", egcaibsdTvRevokedPeriod.text.toString())
            assertEquals("01.02.24", egcaibsdTvRequestArchiveDate.text.toString())
        }
    }

    @Test
    fun `a given consent opened from the list is withdrawn on its screen once its revoke dialog is confirmed`() {
        // The consents are fetched once first. The server area is then expected to hold exactly
        // one consent for the user, which is set to "A" so the screen offers to withdraw it.
        kotlinx.coroutines.runBlocking { repository.getConsents(user.id.toString()) }
        val consent = server.area<ProfileSettingsArea>().consents.getValue(user.id).single()
        consent.update("A")
        val faq = java.lang.reflect.Proxy.newProxyInstance(FaqRepository::class.java.classLoader, arrayOf(FaqRepository::class.java)) { _, _, _ ->
            NetworkResult<Any>(null, null)
        } as FaqRepository
        val list = ConsentListViewModel(repository, coordinator, profilePrefs, Provider { app.resources }, ExpireFormatter(app.resources), analytics, faq)
        list.reInit(Bundle())
        waitUntil { list.getState().value == ConsentListViewModel.ViewState.SUCCESSFUL }
        // The last content row is clicked, and the coordinator records openConsentDetails. The
        // first argument of that call becomes the fragment's position_key.
        list.onContentClicked(list.getContents().value!!.lastIndex)

        val screen = show(ConsentFragment(), "position_key" to calls.getValue("openConsentDetails")[0])
        val withdraw = screen.requireView().findViewById<android.widget.Button>(R.id.fc_withdraw)
        waitUntil { withdraw.isVisible && withdraw.isEnabled }
        withdraw.performClick()
        // The revoke dialog is looked up by its tag in the fragment's child manager. The test
        // waits until the dialog's view exists before pressing btn_revoke.
        waitUntil { screen.childFragmentManager.findFragmentByTag(RevokeConsentForOrganizationDialog.className)?.view != null }
        screen.childFragmentManager.findFragmentByTag(RevokeConsentForOrganizationDialog.className)!!.requireView()
            .findViewById<android.widget.Button>(R.id.btn_revoke).performClick()
        // Two things confirm the withdrawal: the server status turning "D", and a showMessage step
        // whose first argument is the consent_revoked string.
        waitUntil { consent.status == "D" }
        waitUntil { "showMessage" in steps }
        assertEquals(app.getString(R.string.consent_revoked), calls.getValue("showMessage")[0])
    }
}
