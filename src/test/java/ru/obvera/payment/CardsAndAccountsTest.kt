/*
 * Tests the card and account settings model, the account adding model and the card binding model
 * against the stubs server for the test user. A card is bound by creating an order at the server,
 * having the stubs area approve it with a card number, and confirming the held sum. Accounts are
 * added through the repository or through the add model. The settings model asks for delete
 * confirmation through dialogEvent, and confirm presses a button on that dialog, so each test
 * calls the delete, then confirm, then waits.
 */
package ru.obvera.payment

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.graphics.Color
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardAddViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardSettingsViewModel
import ru.obvera.payment.domain.BankInfoItem
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountAddViewModel
import ru.obvera.payment.usecase.CheckAccountExistsUseCase
import ru.obvera.payment.usecase.SetAccountUseCase
import ru.obvera.payment_api.data.model.account.BankAccountRequestBody
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import stubs.server.PaymentArea

@RunWith(RobolectricTestRunner::class)
class CardsAndAccountsTest : PaymentTestBase() {

    /**
     * The user id is stored before any model reads it, so account calls go to the test user.
     */
    private val profilePrefs = ProfilePrefs(app).apply { userId = user.id.toString() }

    private fun settings() = BankCardSettingsViewModel(
        { app.resources }, repository, profilePrefs, coordinator,
        ProfileRepositoryImpl(NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
            .create(ProfileApiService::class.java), profilePrefs),
        AnalyticsManager(profilePrefs), TutorialPrefs(app), SetAccountUseCase(repository, profilePrefs)
    )

    /**
     * Takes the pending dialog's parameters and clicks the given button on them, failing if no
     * dialog event is pending. The parameters are returned so their message can be checked.
     */
    private fun confirm(vm: BankCardSettingsViewModel, which: Int): DialogParams =
        (vm.dialogEvent.value!!.content as DialogParams).also { it.onButtonClick(which) }

    @Test
    fun `saved cards are listed with their bank, a removed card or account is gone, and without an account one is added`() {
        runBlocking {
            // The order id is the value of the Order_IDP parameter in the add-card response.
            val payId = repository.addBankCard().data!!.response!!.params!!.single { it.name == "Order_IDP" }.value!!
            area.approve(payId, "4276380000000001")
            // Confirming with HELD_SUM completes the binding of the approved card.
            repository.checkCardSum(payId, "${PaymentArea.HELD_SUM}")
            repository.addBankAccount(user.id.toString(), BankAccountRequestBody("40817810000000000001", "Банк", "044525225", "30101810400000000225"))
        }
        val vm = settings()
        vm.reloadAll()
        waitUntil { vm.bankCards.value is Resource.Success && vm.paymentMethods.value is Resource.Success }
        val card = vm.bankCards.value.dataOrNull!!.single()
        // A Visa card ending in 0001 is named Visa **** 0001.
        assertEquals("Visa **** 0001", card.formattedInstrumentName)
        assertEquals(Color.parseColor("#1E5AA0"), card.bankBackgroundColor)
        // The logo URL is the server's logos path followed by VISA.png.
        assertEquals(server.baseUrl + "logos/VISA.png", card.bankLogoUrl)
        assertEquals("40817810000000000001", vm.paymentMethods.value.dataOrNull!!.single().account.accountNumber)

        // Declined: the card stays; confirmed: it is removed at the server and the list is empty
        vm.confirmDeleteCard(card)
        // The negative button declines: the message names the card, and the server still lists one
        // card.
        assertTrue(confirm(vm, BUTTON_NEGATIVE).message!!.contains("Visa **** 0001"))
        assertEquals(1, runBlocking { repository.getBankCards() }.data!!.content!!.size)
        vm.confirmDeleteCard(card)
        confirm(vm, BUTTON_POSITIVE)
        // With its only card removed, the list becomes Resource.Empty.
        waitUntil { vm.bankCards.value is Resource.Empty }
        assertTrue(runBlocking { repository.getBankCards() }.data!!.content!!.isEmpty())

        // Accounts are deleted by index, and 0 is the only account.
        vm.confirmDeleteAccount(0)
        confirm(vm, BUTTON_POSITIVE)
        waitUntil { vm.paymentMethods.value.dataOrNull?.isEmpty() == true }
        assertTrue(runBlocking { repository.getBankAccounts(user.id.toString()) }.data!!.elements!!.isEmpty())

        // No account left: adding one is offered
        vm.checkAccount()
        waitUntil { navigation.any { it.first == "openAddAccount" } }
    }

    @Test
    fun `a bank account is added once its number fits the bank's BIC, and a second one is not`() {
        val profiles = ProfileRepositoryImpl(NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
            .create(ProfileApiService::class.java), profilePrefs)
        val vm = BankAccountAddViewModel({ app.resources }, repository, profiles, profilePrefs, coordinator, ConnectionMonitor(app),
            AnalyticsManager(profilePrefs), CheckAccountExistsUseCase(SetAccountUseCase(repository, profilePrefs)))
        vm.setBankInfo(BankInfoItem("Банк", "044525225"))
        // The value passed to setAccountNumber is saved as the correspondent account, and the
        // value passed to setBic as the account number, as the check below shows.
        vm.setAccountNumber("30101810400000000225")
        vm.setBic("40817810038000000001")
        vm.onAddClicked()
        // With these values the account field is valid and the BIC field is not, so no account is
        // added.
        assertEquals(listOf(true, false), listOf(vm.accountValid.value, vm.bicValid.value))

        // The control key fits the BIC: the offer is accepted and the account added
        vm.setBic("40817810438000000001")
        vm.onAddClicked()
        waitUntil { navigation.any { it.first == "confirm" } }
        val account = runBlocking { repository.getBankAccounts(user.id.toString()) }.data!!.elements!!.single()
        // Each stored field is checked against the value it came from.
        assertEquals(listOf("40817810438000000001", "30101810400000000225"), listOf(account.accountNumber, account.corrAccountNumber))

        // Adding the same account again sends openExistingAccount instead.
        vm.onAddClicked()
        waitUntil { navigation.any { it.first == "openExistingAccount" } }
    }

    @Test
    fun `a card is bound by the bank's page and the sum held on it`() {
        val vm = BankCardAddViewModel({ app.resources }, repository, coordinator, ConnectionMonitor(app), AnalyticsManager(profilePrefs), AuthPrefs(app))
        // reInit with the deeplink flag starts an add-card order, and the wait ends when its payId
        // arrives.
        vm.reInit(bundleOf(BankCardAddViewModel.BUNDLE_ADD_BANK_BY_DEEPLINK to true))
        waitUntil { vm.observeCardParams().value?.payId.orEmpty().isNotEmpty() }
        val params = vm.observeCardParams().value!!
        // The bank page URL is the server's acquiring path plus the order id, and the posted
        // params begin with Order_IDP set to that id.
        assertEquals(server.baseUrl + "acquiring/${params.payId}", params.url)
        assertTrue(params.params.startsWith("Order_IDP=${params.payId}&"))

        // The bank approves the card and its page goes on to the check: the sum held is asked
        area.approve(params.payId, "2200000000000004")
        // handleNavigationUrl returns true for the page's move to cards/add/check.
        assertTrue(vm.handleNavigationUrl(server.baseUrl + "cards/add/check"))
        vm.checkCardSum("1.00")
        // A wrong sum sets the sum error string and binds no card.
        waitUntil { vm.observeSumError().value == R.string.bank_card_add_sum_error }
        assertTrue(runBlocking { repository.getBankCards() }.data!!.content!!.isEmpty())

        vm.checkCardSum("${PaymentArea.HELD_SUM}")
        // The held sum completes the binding and sends openCardsAndAccounts.
        waitUntil { navigation.any { it.first == "openCardsAndAccounts" } }
        // The bound card's name keeps its first six and last four digits: 2200000000000004 shows
        // as 220000******0004.
        assertEquals("220000******0004", runBlocking { repository.getBankCards() }.data!!.content!!.single().instrumentName)
    }
}
