/*
 * Drives the account wizard view models against a stub server through the real network setup, and
 * records what they ask the coordinator to open. The coordinator is a dynamic proxy that logs each
 * call into steps, so the assertions compare method names and arguments. Work that reaches the
 * network is awaited with waitUntil. The tests cover the verification methods offered at each
 * account level, the office code check, and bank verification through a page served by the stub.
 */
package ru.obvera.accountwizard

import android.os.Looper.getMainLooper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.data.AccountWizardApiService
import ru.obvera.accountwizard.presentation.entity.BankInfo
import ru.obvera.accountwizard.presentation.usecase.CheckOfficeVerificationCodeUseCase
import ru.obvera.accountwizard.presentation.usecase.GetAccountLevelStatusUseCase
import ru.obvera.accountwizard.presentation.usecase.GetBanksForValidationUseCase
import ru.obvera.accountwizard.presentation.viewmodel.OfficeVerificationConfirmViewModel
import ru.obvera.accountwizard.presentation.viewmodel.VerificationByBankViewModel
import ru.obvera.accountwizard.presentation.viewmodel.VerificationMethodChoiceViewModel
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.account.AccountStatusType
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.AccountArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountWizardTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    /**
     * The Retrofit service uses the stub's base URL and the stub client's HTTP client, which is
     * the same client the test uses for its own direct requests.
     */
    private val service = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
        .create(AccountWizardApiService::class.java)
    private val profilePrefs = ProfilePrefs(RuntimeEnvironment.getApplication())
    private val analytics = AnalyticsManager(profilePrefs)

    /** Steps the screens asked the app to open, by coordinator method, with their arguments. */
    private val steps = mutableListOf<Pair<String, Any?>>()
    /**
     * Every coordinator method is answered by this handler. It records the method name together
     * with the first argument, or null when there are no arguments, and returns null.
     */
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        AccountWizardCoordinator::class.java.classLoader, arrayOf(AccountWizardCoordinator::class.java)
    ) { _, method, args -> steps += method.name to args?.firstOrNull(); null } as AccountWizardCoordinator

    @After
    fun stop() = server.stop()

    /**
     * Fails with "timed out" after five seconds; between checks it runs pending main-looper work
     * and sleeps 10 ms.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `methods come in order bank, office, then digital sign for a standard account only, each opening its step`() = runBlocking {
        // A new view model is built after each level change, and the first emission of methods is
        // compared: a PS account gets two methods, and a PVD account also gets the digital sign
        // method.
        profilePrefs.accountLevel = AccountLevel.PS
        val basic = VerificationMethodChoiceViewModel(profilePrefs, coordinator).methods.first()
        assertEquals(listOf("ByBank", "ByOffice"), basic.map { it.id })

        profilePrefs.accountLevel = AccountLevel.PVD
        val methods = VerificationMethodChoiceViewModel(profilePrefs, coordinator).methods.first()
        assertEquals(listOf("ByBank", "ByOffice", "ByDigitalSign"), methods.map { it.id })
        assertEquals(LocalizedText.Resource(R.string.account_wizard_method_by_bank), methods.first().name)
        // Clicking each method in turn must record one coordinator step per method, in the same
        // order.
        methods.forEach { it.onClick() }
        assertEquals(listOf("selectBankMethod", "selectOfficeMethod", "selectDigitalSignMethod"), steps.map { it.first })
    }

    @Test
    fun `the office code is checked by the server, a wrong one shows an error until edited, the right one completes`() {
        val userId = client.signIn().id.toString()
        val viewModel = OfficeVerificationConfirmViewModel(CheckOfficeVerificationCodeUseCase(service), coordinator, analytics)
        runBlocking { assertFalse(viewModel.codeEmptyFlow.first()) }

        // A wrong code makes the server check fail, which raises the wrong-code error; entering
        // the code the stub holds for this user then clears the error.
        viewModel.onCodeChanged("000000")
        viewModel.onConfirm()
        waitUntil { runBlocking { viewModel.wrongCodeErrorFlow.first() } }
        runBlocking { assertFalse(viewModel.codeEmptyFlow.first()) }
        viewModel.onCodeChanged(server.area<AccountArea>().officeCode(userId))
        runBlocking {
            assertFalse(viewModel.wrongCodeErrorFlow.first())
            assertTrue(viewModel.codeEmptyFlow.first())
        }
        viewModel.onConfirm()
        waitUntil { steps.isNotEmpty() }
        assertEquals(listOf("completeOfficeVerification"), steps.map { it.first })
        // Completion is also confirmed on the server side: the account level status now reads
        // Completed.
        runBlocking { assertEquals(AccountStatusType.Completed, GetAccountLevelStatusUseCase(service).execute(true).getOrThrow()) }
    }

    @Test
    fun `a bank picked from the list opens its sign-in page, and the account confirmed there ends the wizard`() {
        client.signIn()
        val viewModel = VerificationByBankViewModel(
            GetBanksForValidationUseCase(service), GetAccountLevelStatusUseCase(service), coordinator, analytics
        )
        viewModel.onCreate()
        waitUntil { viewModel.banks.value is Resource.Success }
        val banks = (viewModel.banks.value as Resource.Success).data
        assertEquals(listOf("sber", "tinkoff"), banks.map { it.id })

        banks.first().onClick()
        // Clicking a bank records exactly one selectBank step, whose argument is the bank's info,
        // including the URL of its page on the stub.
        val bank = steps.single().second as BankInfo
        assertEquals("selectBank", steps.single().first)
        viewModel.verifyBank()
        // Before the account is confirmed on the stub, a check followed by a short wait and a
        // looper idle must add no step.
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals(1, steps.size)

        // Posting to the confirm path of the bank page instead of its login path confirms the
        // account on the stub, as the response text shows.
        client.http.newCall(Request.Builder().url(bank.url.replace("/login", "/confirm")).post(FormBody.Builder().build()).build())
            .execute().use { assertTrue(it.body!!.string().contains("подтверждена")) }
        viewModel.verifyBank()
        waitUntil { steps.size == 2 }
        assertEquals("onVerificationDone", steps.last().first)
    }
}
