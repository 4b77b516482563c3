/*
 * Tests the post settings view model without a screen, against a stub mailbox of five sender codes
 * and one registration address in the repository. It loads the subscriptions and builds the row
 * items from the loaded state. It then clicks rows by index to turn one sender on, try a refused
 * one and open the PR_MVD row. Last, it asks the question about the senders, whose answer arrives
 * through the collected message flow.
 */
package ru.obvera.profile

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile.presentation.viewModel.gupost.AnswerDialogViewModel
import ru.obvera.profile.presentation.viewModel.gupost.GuPostSettingsViewModel
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus
import stubs.server.StatePostArea

@RunWith(RobolectricTestRunner::class)
class GuPostSettingsTest : ProfileTestBase() {

    @Test
    fun `senders are listed in their order with the post's address, a switch reaches the server, a refused one stays off`() {
        val box = server.area<StatePostArea>().mailbox(user.id, linkedMapOf(
            "MZRV14" to ("Минздрав" to "DENY_SUBSCRIPTION"), "FSSP01" to ("ФССП" to "SUBSCRIBED"),
            "FOMS06" to ("ФОМС" to "UNSUBSCRIBED"), "EZP_COPY" to ("Копия" to "SUBSCRIBED"), "PR" to ("Почта" to "SUBSCRIBED")
        ))
        // This address, joined from postcode, city and street, is the one shown on the last row.
        runBlocking { repository.addAddress(EsiaAddress(null, AddressType.PRG, null, "101000", null, city = "Москва", street = "Мясницкая")) }
        val viewModel = GuPostSettingsViewModel(repository, coordinator, profilePrefs, RegionPrefs(app), { app.resources }, analytics)
        val answers = mutableListOf<FaqItem>()
        val scope = CoroutineScope(Dispatchers.Main)
        // Collected from the start so that the answer event is caught, and cancelled at the end.
        scope.launch { viewModel.observeMessages().collect { answers += it } }
        viewModel.reInit(Bundle())
        viewModel.loadSubscriptions()
        waitUntil { viewModel.observeUiState().value is Resource.Success }
        val items = viewModel.observeUiState().value.dataOrNull!!.buildItems()
        // This is not the server's order: EZP_COPY gets no row of its own, and PR_MVD, which the
        // server lacks, is added before PR.
        assertEquals(listOf("FOMS06", "FSSP01", "MZRV14", "PR_MVD", "PR"), items.map { it.info.code })
        assertEquals("101000, Москва, Мясницкая", items.last().address)
        // EZP_COPY is attached to the last row as its postmail.
        assertEquals("EZP_COPY", items.last().postmail?.code)

        // Row 0 is FOMS06.
        viewModel.onItemClicked(0)
        waitUntil { box.organizations.getValue("FOMS06").second == "SUBSCRIBED" }
        waitUntil { viewModel.snackBarEvent.value.peekContent()?.textRes == R.string.gupost_foms_turn_on }
        assertEquals(SubscriptionStatus.SUBSCRIBED, viewModel.observeUiState().value.dataOrNull!!.buildItems()[0].info.status)

        viewModel.onItemClicked(2)
        // Row 2, MZRV14, is refused, so an error message appears and both the server and the item
        // keep DENY_SUBSCRIPTION.
        waitUntil { viewModel.snackBarEvent.value.peekContent()?.textRes == R.string.gupost_minzdrav_turn_on_failed }
        assertEquals(MessageType.ERROR, viewModel.snackBarEvent.value.peekContent()!!.messageType)
        assertEquals("DENY_SUBSCRIPTION", box.organizations.getValue("MZRV14").second)
        assertEquals(SubscriptionStatus.DENY_SUBSCRIPTION, viewModel.observeUiState().value.dataOrNull!!.buildItems()[2].info.status)

        // The police row opens its screen with its status; the question about the senders is answered with the list's hint.
        viewModel.onItemClicked(3)
        // Row 3, PR_MVD, is opened with NOT_SUBSCRIBED as its only argument.
        assertEquals(SubscriptionStatus.NOT_SUBSCRIBED, calls.getValue("openPrMvd").single())
        viewModel.onAnswerDialogResult(AnswerDialogViewModel.AnswerType.ANSWER_ABOUT_ORGS, "Кто присылает письма?")
        waitUntil { answers.isNotEmpty() }
        // The asked question becomes the title, and the server's disclaimer becomes the answer.
        assertEquals("Кто присылает письма?" to StatePostArea.DISCLAIMER, answers.single().title to answers.single().answer)
        scope.cancel()
    }
}
