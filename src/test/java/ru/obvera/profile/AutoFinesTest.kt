/*
 * Exercises the auto fines view model: loading the user's addresses, deciding which delivery modes
 * allow continuing, and sending the chosen mode to the server. Addresses come through an
 * AddressRepositoryImpl built on the fake server. The fragment's static listener is replaced so
 * that messages the view model sends are captured in a list. In this test an address id of -1 is
 * what the state holds while no address of that kind exists. That is why e-mail mode is refused at
 * first and accepted once a PRG address has been added and reloaded.
 */
package ru.obvera.profile

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile.data.postal_address.AddressInformationItem
import ru.obvera.profile.presentation.view.auto_fines.AutoFinesFragment
import ru.obvera.profile.presentation.viewModel.auto_fines.AutoFinesMode
import ru.obvera.profile.presentation.viewModel.auto_fines.AutoFinesViewModel
import stubs.server.FineNoticesArea

@RunWith(RobolectricTestRunner::class)
class AutoFinesTest : ProfileTestBase() {

    @Test
    fun `fine notices by e-mail need an address, paper ones don't, and the chosen way reaches the server`() {
        val addresses = AddressRepositoryImpl(
            NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(AddressApiService::class.java)
        )
        val messages = mutableListOf<Pair<MessageType, Int>>()
        // The listener is set statically on AutoFinesFragment, so it is installed before the view
        // model is created and can report anything.
        AutoFinesFragment.setListener(object : AutoFinesFragment.AutoFinesResultListener {
            override fun showMessage(messageType: MessageType, msgRes: Int) { messages += messageType to msgRes }
        })
        val viewModel = AutoFinesViewModel(repository, addresses, { app.resources }, profilePrefs, NetworkPrefs(app), coordinator, analytics)
        viewModel.reInit(Bundle())
        viewModel.loadAddresses()
        // The first load waits only until some AddressInformationItem is present; at this point no
        // PRG address has been stored on the server.
        waitUntil { viewModel.autoFinesStateFlow.value.prgAddress is AddressInformationItem }
        viewModel.applyMode(AutoFinesMode.ONLY_EMAIL)
        assertFalse(viewModel.isContinueEnabledFlow.value)
        viewModel.applyMode(AutoFinesMode.ONLY_PAPER_MAIL)
        assertTrue(viewModel.isContinueEnabledFlow.value)

        // runBlocking makes the address exist on the server before the reload. The expected text
        // joins postcode, city and street with ", ", giving "101000, Москва, Мясницкая".
        runBlocking { repository.addAddress(EsiaAddress(null, AddressType.PRG, null, "101000", null, city = "Москва", street = "Мясницкая")) }
        viewModel.loadAddresses()
        waitUntil { viewModel.autoFinesStateFlow.value.prgAddress.id != -1 }
        assertEquals("101000, Москва, Мясницкая", (viewModel.autoFinesStateFlow.value.prgAddress as AddressInformationItem).address)
        assertEquals(-1, viewModel.autoFinesStateFlow.value.plvAddress.id)
        viewModel.applyMode(AutoFinesMode.ONLY_EMAIL)
        assertTrue(viewModel.isContinueEnabledFlow.value)

        // After onMailTypeChangeFailed, the test expects a single INFO message with the success
        // string. It also expects the server's delivery for this user to be "EMAIL" and
        // notifyProfileUpdated to be among the coordinator steps.
        viewModel.onMailTypeChangeFailed()
        waitUntil { messages.isNotEmpty() }
        assertEquals(MessageType.INFO to R.string.delivery_mail_success_enable, messages.single())
        assertEquals("EMAIL", server.area<FineNoticesArea>().delivery[user.id])
        assertTrue("notifyProfileUpdated" in steps)
    }
}
