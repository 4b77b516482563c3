/*
 * Builds the state duty and tax bill view models by hand over the stubs server and checks the
 * state they publish after reInit with a bill id. found issues a bill with extra attributes and
 * gets its id by a UIN lookup. The models then load that bill and fill billStatus, so each test
 * subscribes to the flows first and then waits for the values. The activity is created but not set
 * up, and it reaches the models through a supplier lambda.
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
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.presentation.viewmodel.billsDetails.FnsViewModel
import ru.obvera.payment.presentation.viewmodel.billsDetails.StateDutyViewModel
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.storage.PayStorage
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl

/** The bill screens' models (on PayDataViewModel) over bills the user found on the stubs server. */
@RunWith(RobolectricTestRunner::class)
class BillScreensTest : PaymentTestBase() {

    /**
     * The activity is built without setup and only handed to the models through the supplier
     * lambdas.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val storage = PayStorage()
    private val profilePrefs = ProfilePrefs(app)
    /**
     * The profile repository reaches the same stubs server through a Retrofit service built on the
     * test client's HTTP client.
     */
    private val profiles = ProfileRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(ProfileApiService::class.java), profilePrefs
    )

    /** A bill of [category] issued under [uin] and found by the user: its id. */
    private fun found(uin: String, amount: Double, category: String, comment: String, supplier: String, attrs: Map<String, String>) = runBlocking {
        // The attributes are appended before the lookup so the found bill carries them.
        area.issue(uin, amount, category, comment, supplier).attrs += attrs
        repository.getBillsByUin(uin, "").data!!.response.bills!!.single().billId
    }

    @Test
    fun `a state duty's model holds its title, sum and the application it was charged for`() {
        val billId = found("32200000000000000002", 1300.0, "STATE_DUTY", "Госпошлина за паспорт", "МВД", mapOf("epgu_order_id" to "4242"))
        // The arguments are positional: StateDutyViewModel takes PrePayProcessor before the
        // activity supplier, and FnsViewModel below takes them the other way round.
        val vm = StateDutyViewModel(
            storage, coordinator, repository, profiles, profilePrefs, PrePayProcessor(repository, storage), { activity }, NetworkPrefs(app),
            CookiesForWebForm(Session(app)), PayContract(), AnalyticsManager(profilePrefs), { app.resources }
        )
        val status = vm.billStatus
        // Both flows are subscribed before reInit so the waits below see their updates.
        subscribe(status, vm.showRequisitesError)

        vm.reInit(bundleOf("billId" to billId))
        // showRequisitesError ends up holding the epgu_order_id value 4242, so the wait also
        // covers the application being read.
        waitUntil { status.value.amountData != null && vm.showRequisitesError.value == "4242" }
        // The title is the bill's comment and the amount is the issued 1300.0.
        assertEquals(listOf<Any?>("Госпошлина за паспорт", 1300.0), listOf(status.value.title, status.value.amountData!!.amount))
    }

    @Test
    fun `a tax bill lists the tax office first when it has one, then the document it is charged by`() {
        val taxed = found("18200000000000000003", 2100.0, "FNS", "Налог на имущество", "ИФНС № 7", mapOf("type_doc" to "Уведомление", "number_doc" to "N-15"))
        val unnamed = found("18200000000000000004", 400.0, "FNS", "Транспортный налог", "", mapOf("type_doc" to "Уведомление", "number_doc" to "N-16"))
        val vm = FnsViewModel(
            storage, coordinator, repository, profiles, profilePrefs, { activity }, PrePayProcessor(repository, storage), NetworkPrefs(app),
            CookiesForWebForm(Session(app)), PayContract(), AnalyticsManager(profilePrefs), BillTextFormatter(app.resources), { app.resources }
        )
        val status = vm.billStatus
        // Only billStatus is subscribed here, since only it is checked.
        subscribe(status)

        vm.reInit(bundleOf("billId" to taxed))
        waitUntil { status.value.title == "Налог на имущество" }
        // When a supplier is given, it comes first as the tax office, and the document line joins
        // type_doc and number_doc.
        assertEquals(listOf("ИФНС № 7", "Уведомление N-15"), status.value.bills!!.map { it.desc })
        assertEquals(2100.0, status.value.amountData!!.amount, 0.0)

        // The same model is reused: reInit with a second id replaces the published status.
        vm.reInit(bundleOf("billId" to unnamed))
        waitUntil { status.value.title == "Транспортный налог" }
        // An empty supplier gives no tax office line, so only the document remains.
        assertEquals(listOf("Уведомление N-16"), status.value.bills!!.map { it.desc })
    }
}
