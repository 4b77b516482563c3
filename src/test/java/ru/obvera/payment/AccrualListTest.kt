/*
 * Drives AccrualListViewModel directly, with no screen, over four FSSP debts that the server
 * issues with an amount, a queue number and a creditor. The bills are first fetched by UIN so the
 * repository knows them. The view model is then re-initialised for the FSSP accrual type and
 * loaded with onViewCreated. Selections, bill taps and pay presses go through the same view model.
 * Their effects are read from its flows, from payRequest's replay cache and from the navigation
 * log, whose entries pair a call name with its arguments.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.common.converter.PaymentConverter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.PayPriority
import ru.obvera.payment.data.accrual.AccrualItem
import ru.obvera.payment.data.accrual.AccrualSummary
import ru.obvera.payment.data.accrual.AccrualType
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processor.PaymentListErrorProcessor
import ru.obvera.payment.presentation.viewmodel.payLists.AccrualListViewModel
import ru.obvera.payment.storage.MultiselectController
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile_api.data.ProfileRepository

@RunWith(RobolectricTestRunner::class)
class AccrualListTest : PaymentTestBase() {

    /**
     * The activity is built but not set up; it is only returned by the provider lambda given to
     * the view model.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    /**
     * Every method of this ProfileRepository proxy throws, so the test fails if the list flow
     * calls the profile repository at all.
     */
    private val profiles = java.lang.reflect.Proxy.newProxyInstance(
        ProfileRepository::class.java.classLoader, arrayOf(ProfileRepository::class.java)
    ) { _, _, _ -> error("not used") } as ProfileRepository

    @Test
    fun `bailiff debts are listed by their queue, selected with their total, and a later one asks first`() {
        // Two debts of one creditor (queue 2 and 1), one of another, one without a creditor
        val uins = listOf("3220001" to Triple(100.0, 2, "ALIMONY"), "3220002" to Triple(50.0, 1, "ALIMONY"),
            "3220003" to Triple(70.0, 3, "TAX"), "3220004" to Triple(30.0, null, null))
        // Each triple gives the amount, the queue number and the creditor, which are passed after
        // the fixed type, title and supplier; bills keeps issue order, so bills[i] is uins[i].
        val bills = uins.map { (uin, bill) -> area.issue(uin, bill.first, "FSSP", "Долг", "ФССП", bill.second, bill.third) }
        // Fetching each UIN first makes the bills known to the repository before the view model
        // loads its list.
        runBlocking { uins.forEach { repository.getBillsByUin(it.first, "") } }
        val storage = PayStorage()
        val vm = AccrualListViewModel(
            PrePayProcessor(repository, storage), { activity }, repository, PaymentListErrorProcessor(), PaymentConverter(), coordinator,
            MultiselectController(), storage, PayContract(), NetworkPrefs(app), CookiesForWebForm(Session(app)),
            AnalyticsManager(ProfilePrefs(app)), ProfilePrefs(app), profiles, TutorialPrefs(app)
        )
        vm.reInit(bundleOf("accrualTypeKey" to AccrualType(BillType.FSSP, "")))
        assertEquals(app.getString(R.string.fssp_title), vm.accrualType.value?.title)
        vm.onViewCreated()
        // The list loads asynchronously, and accruals stays null until it arrives.
        waitUntil { vm.accruals.value != null }

        // The summary first; per creditor the first in the queue, then the others by creditor, then those without one
        val list = vm.accruals.value!!
        // Four bills, with 100 + 50 + 70 + 30 = 250.
        assertEquals(AccrualSummary(4, 250.0), list.first())
        val items = list.drop(1).map { it as AccrualItem }
        // Worked order: 3220002 (ALIMONY, queue 1), then 3220003 (TAX, queue 3), then 3220001
        // (ALIMONY, queue 2), then 3220004, which has no creditor.
        assertEquals(listOf(bills[1], bills[2], bills[0], bills[3]).map { it.billId }, items.map { it.data.billId })

        vm.setItemChecked(items[0], true)
        vm.setItemChecked(items[1], true)
        // Items 0 and 1 are the 50 and 70 debts, giving 2 bills and 120.
        assertEquals(AccrualSummary(2, 120.0), vm.summary.value)
        assertEquals(listOf(bills[1].billId, bills[2].billId), vm.selectedIds.value)

        // The debt after another of its creditor opens with that mark, and paying it asks first
        vm.onBillTypeChanged(items[2].bill)
        vm.onBillTypeChanged(items[0].bill)
        // items[2] is the queue-2 ALIMONY debt, so it opens with HAS_MORE_PRIORITY, because a
        // queue-1 debt of the same creditor exists; items[0] is that queue-1 debt and opens with
        // HAS_NOT_MORE_PRIORITY.
        assertEquals(listOf(listOf(bills[0].billId, PayPriority.HAS_MORE_PRIORITY), listOf(bills[1].billId, PayPriority.HAS_NOT_MORE_PRIORITY)),
            navigation.filter { it.first == "openFsspBill" }.map { it.second })
        vm.onBillChanged(items[2].bill)
        // Choosing to pay the queue-2 debt emits true on payRequest, asking the user first.
        assertEquals(listOf(true), vm.payRequest.replayCache)

        // Selecting the later debt without the earlier one asks as well; all selected: no question, all counted
        vm.payRequest.resetReplayCache()
        vm.setItemChecked(items[0], false)
        vm.setItemChecked(items[1], false)
        vm.setItemChecked(items[2], true)
        // Only the queue-2 ALIMONY debt is selected and its queue-1 one is not, so true is emitted
        // into the cleared cache.
        vm.onPaySelectedPressed()
        assertEquals(listOf(true), vm.payRequest.replayCache)
        vm.onSelectToggled()
        // The toggle selects every bill, so all four and the full 250 are counted.
        assertEquals(AccrualSummary(4, 250.0), vm.summary.value)
        assertEquals(true, vm.selectAll.value)

        // Switched off again, nothing stays counted
        vm.onSelectToggled()
        // A second toggle clears every selection, leaving zero bills and a zero sum.
        assertEquals(AccrualSummary(0, 0.0), vm.summary.value)
    }
}
