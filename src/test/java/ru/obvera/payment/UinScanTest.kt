/*
 * Drives UinScanViewModel through reInit bundles that carry either a typed UIN or a scanned
 * payment-code string. It runs against the stub server area and the recorded navigation calls
 * shared from PaymentTestBase, and checks what lands in the model's flows. Each test builds a
 * fresh model with uinScan(), but bills issued with area.issue stay on the server. A later find in
 * the same test therefore adds to the rows already in billsState rather than replacing them. The
 * last test shows the payer-document sheet, re-creates its activity and waits until the fragment
 * manager no longer holds the sheet.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.InputAdditionalDocumentDialog
import ru.obvera.payment.presentation.viewmodel.payLists.UinScanViewModel
import ru.obvera.payment.storage.MultiselectController
import ru.obvera.payment.storage.PayStorage
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile_api.data.ProfileRepository

@RunWith(RobolectricTestRunner::class)
class UinScanTest : PaymentTestBase() {

    /**
     * The activity is only constructed, never set up, and is handed to the model through a
     * provider lambda.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    /**
     * A dynamic proxy whose every call throws IllegalStateException, so the test fails at once if
     * the model touches ProfileRepository.
     */
    private val profiles = java.lang.reflect.Proxy.newProxyInstance(
        ProfileRepository::class.java.classLoader, arrayOf(ProfileRepository::class.java)
    ) { _, _, _ -> error("not used") } as ProfileRepository

    /**
     * One PayStorage goes both to PrePayProcessor and to the model, so both read and write the
     * same pay data; coordinator fills two constructor slots.
     */
    private fun uinScan(): UinScanViewModel {
        val storage = PayStorage()
        return UinScanViewModel(
            { activity }, coordinator, repository, coordinator, PrePayProcessor(repository, storage), PayContract(), storage,
            NetworkPrefs(app), CookiesForWebForm(Session(app)), MultiselectController(), AnalyticsManager(ProfilePrefs(app)),
            ProfilePrefs(app), profiles, TutorialPrefs(app)
        )
    }

    @Test
    fun `a bill is found by its UIN or payment code and opens by its type, an unknown UIN is not found`() {
        val vm = uinScan()

        // No bill under the number: the field says so and the list stays empty
        vm.reInit(bundleOf("uin" to "18810177200000000999"))
        // The not-found outcome shows up as uinLoadedFlow turning false; the field text then holds
        // the uin_not_loaded string and no row is added.
        waitUntil { !vm.uinDataHolder.uinLoadedFlow.value }
        assertEquals(app.getString(R.string.uin_not_loaded), vm.uinDataHolder.textFlow.value)
        assertTrue(vm.billsState.value.isEmpty())

        // The issued fine is listed (the first of its type), the typed number is cleared, and a tap opens the fine's screen
        val fine = area.issue("18810177200000000777", 500.0)
        vm.reInit(bundleOf("uin" to "18810177200000000777"))
        waitUntil { vm.billsState.value.isNotEmpty() }
        // single() also checks that the earlier unknown UIN left no row, so exactly one bill is
        // listed.
        val row = vm.billsState.value.single() as UinBillInfo
        assertEquals(fine.billId, row.bill.billId)
        assertTrue(row.isNew)
        assertFalse(row.bill.isPaid)
        // A successful find resets the typed number to an empty string.
        assertEquals("", vm.uinDataHolder.uinFlow.value)
        vm.billListCallback.onUinBillInfoClick(row)
        // Navigation entries are (name, args) pairs; openFine gets the bill id, the UIN, an empty
        // string and true, and single() checks it fired exactly once.
        assertEquals(listOf(fine.billId, "18810177200000000777", "", true), navigation.single { it.first == "openFine" }.second)

        // A scanned payment code lists the bill of its UIN; a code without requisites opens the error screen
        val tax = area.issue("18209965000000000888", 1200.0, "FNS", "Налог", "ФНС")
        // The pipe-separated code carries a UIN= field; the bill issued under that UIN is the one
        // expected to be listed.
        vm.reInit(bundleOf("qrData" to "ST00012|Name=УФК|PersonalAcc=03100643000000018500|Sum=120000|UIN=18209965000000000888"))
        waitUntil { vm.billsState.value.size == 2 }
        // Rows keep the order they were found in: the fine from the typed UIN first, then the tax
        // bill from the scanned code.
        assertEquals(listOf(fine.billId, tax.billId), vm.billsState.value.map { (it as UinBillInfo).bill.billId })
        vm.reInit(bundleOf("qrData" to "https://example.org"))
        // A plain URL has none of the requisite fields, so the model sends an ErrorData titled
        // uin_scan_error_4_title to showError instead of listing anything.
        waitUntil { navigation.any { it.first == "showError" } }
        assertEquals(app.getString(R.string.uin_scan_error_4_title), (navigation.single { it.first == "showError" }.second.single() as ErrorData).title)
    }

    @Test
    fun `the loading indicator goes once the bill is found`() {
        val vm = uinScan()
        area.issue("18810177200000000778", 500.0)
        vm.reInit(bundleOf("uin" to "18810177200000000778"))
        waitUntil { vm.billsState.value.isNotEmpty() }
        // Once the bill is in billsState the loading flow is back to null.
        assertNull(vm.loading.value)
    }

    @Test
    @Config(application = PaymentTestApp::class)
    fun `a payer document sheet re-created with its activity, without the callback it was given, closes`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // The app is wired to the base's server, client and coordinator first, so the dialog's
        // injected dependencies reach the same stubs.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because Material components inflate only under a
        // MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The callback is given only through the constructor and showNow adds the sheet
        // synchronously; recreation restores the fragment without that lambda.
        InputAdditionalDocumentDialog { }.showNow(controller.setup().get().supportFragmentManager, InputAdditionalDocumentDialog.TAG)
        controller.recreate()
        // The test passes once the restored sheet has removed itself from the new activity's
        // fragment manager.
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag(InputAdditionalDocumentDialog.TAG) == null }
    }
}
