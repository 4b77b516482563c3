/*
 * Runs the auth portals view model directly, without a fragment, against the same
 * three-organisation mailbox. A Retrofit FeedApiService is built on the fake server's base URL and
 * the shared HTTP client. A coroutine on the main dispatcher collects portalEvents into a list for
 * the whole test. Calling reInit and then onResume starts loading, and the state becomes
 * Resource.Success holding the portal items. Each handled onAuthPortalSelected call adds one event
 * that pairs the item with its resulting switch state, so the size of the events list counts the
 * handled taps.
 */
package ru.obvera.profile

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.profile.domain.authportal.AuthPortalItem
import ru.obvera.profile.presentation.viewModel.access.AuthPortalsViewModel
import stubs.server.StatePostArea

@RunWith(RobolectricTestRunner::class)
class AuthPortalsTest : ProfileTestBase() {

    @Test
    fun `portals are listed with their subscription, a switch subscribes, and a refused one turns back`() {
        val box = server.area<StatePostArea>().mailbox(user.id, linkedMapOf(
            "FNS" to ("ФНС России" to "SUBSCRIBED"), "PFR" to ("СФР" to "UNSUBSCRIBED"), "MVD" to ("МВД" to "DENY_SUBSCRIPTION")
        ))
        val feed = FeedRepository(NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(FeedApiService::class.java))
        val viewModel = AuthPortalsViewModel(coordinator, profilePrefs, repository, feed, analytics)
        val events = mutableListOf<Pair<AuthPortalItem, Boolean>>()
        // The collector is launched before reInit, so it is already running when the first
        // selection emits. The scope is cancelled at the end so the collection does not outlive
        // the test.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.portalEvents.collect { events += it } }
        viewModel.reInit(Bundle())
        viewModel.onResume()
        waitUntil { viewModel.state.value is Resource.Success }
        val portals = (viewModel.state.value as Resource.Success).data
        assertEquals(listOf("ФНС России" to true, "СФР" to false, "МВД" to false), portals.map { it.title to it.state })

        viewModel.onAuthPortalSelected(portals[1], true)
        waitUntil { events.isNotEmpty() }
        assertEquals(portals[1].systemCode to true, events.last().first.systemCode to events.last().second)
        assertEquals("SUBSCRIBED", box.organizations.getValue("PFR").second)

        viewModel.onAuthPortalSelected(portals[2], true)
        waitUntil { events.size == 2 }
        // The refused MVD subscription emits false, which turns its switch back. It leaves the
        // server state as "DENY_SUBSCRIPTION" and posts an ERROR snackbar.
        assertEquals(false, events.last().second)
        assertEquals("DENY_SUBSCRIPTION", box.organizations.getValue("MVD").second)
        assertEquals(MessageType.ERROR, viewModel.snackBarEvent.value.peekContent()!!.messageType)
        scope.cancel()
    }
}
