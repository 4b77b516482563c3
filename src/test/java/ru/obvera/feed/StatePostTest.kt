/*
 * Tests the state post settings view model against the stub mailbox: the list of senders,
 * switching their subscriptions and the saved postal addresses. The view model is built from the
 * real feed and profile repositories over Retrofit, so each click goes to the stub, and the test
 * reads the result back from the mailbox. A SUBSCRIBED sender becomes UNSUBSCRIBED, and either
 * unsubscribed state becomes SUBSCRIBED. A sender with DENY_SUBSCRIPTION keeps that status, and an
 * error snackbar shows. The second test checks that the addresses load even when the mailbox has
 * no senders.
 */
package ru.obvera.feed

import android.os.Bundle
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.viewModel.StatePostViewModel
import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import stubs.server.StatePostArea

class StatePostTest : FeedTestBase() {

    private val coordinator = Proxy.newProxyInstance(FeedCoordinator::class.java.classLoader, arrayOf(FeedCoordinator::class.java)) { _, _, _ ->
        null
    } as FeedCoordinator

    @Test
    fun `senders are switched on and off, one that denies subscriptions stays off, and the post's addresses are kept`() {
        // A linked map keeps insertion order, which the destructuring below relies on to name each
        // organization.
        val mailbox = server.area<StatePostArea>().mailbox(user.id, linkedMapOf(
            "FNS" to ("ФНС России" to "SUBSCRIBED"), "PFR" to ("Социальный фонд" to "UNSUBSCRIBED"),
            "PR" to ("Почта России" to "NOT_SUBSCRIBED"), "GIBDD" to ("Госавтоинспекция" to "DENY_SUBSCRIPTION")))
        mailbox.addresses = listOf(mapOf("type" to "POST", "region" to "Москва", "street" to "Тверская", "house" to "1"))
        val profilePrefs = ProfilePrefs(app).apply { accountLevel = AccountLevel.PCD }
        val viewModel = StatePostViewModel({ app.resources }, FeedRepository(retrofit.create(FeedApiService::class.java)), coordinator,
            profilePrefs, ProfileRepositoryImpl(retrofit.create(ProfileApiService::class.java), profilePrefs), RegionPrefs(app))
        viewModel.reInit(Bundle())
        waitUntil { viewModel.organizations.value.size == 4 && viewModel.addressesState.value.size == 1 }
        val (fns, pfr, post, gibdd) = viewModel.organizations.value

        // FNS and PFR are clicked before either change lands, and each one switches on its own.
        viewModel.onOrganizationClick(fns)
        viewModel.onOrganizationClick(pfr)
        waitUntil { fns.status.value == Status.UNSUBSCRIBED && pfr.status.value == Status.SUBSCRIBED }
        // NOT_SUBSCRIBED switches to SUBSCRIBED, as UNSUBSCRIBED does.
        viewModel.onOrganizationClick(post)
        waitUntil { post.status.value == Status.SUBSCRIBED }
        assertEquals(mapOf("FNS" to "UNSUBSCRIBED", "PFR" to "SUBSCRIBED", "PR" to "SUBSCRIBED", "GIBDD" to "DENY_SUBSCRIPTION"),
            mailbox.organizations.mapValues { it.value.second })
        // Changing subscriptions leaves the stored address as it was.
        assertEquals(listOf(listOf("POST", "Москва", "Тверская", "1")), mailbox.addresses.map { listOf(it["type"], it["region"], it["street"], it["house"]) })

        viewModel.onOrganizationClick(gibdd)
        // The snackbar event is read with peekContent, so it is not consumed by the check.
        waitUntil { viewModel.snackBarEvent.value.peekContent()?.textRes == R.string.state_post_subscribe_error }
        assertEquals(Status.DENY_SUBSCRIPTION, gibdd.status.value)

        // Clicking an address removes it both from the screen's list and from the mailbox.
        viewModel.onAddressClick(viewModel.addressesState.value.single())
        waitUntil { viewModel.addressesState.value.isEmpty() }
        assertEquals(emptyList<Any>(), mailbox.addresses)
    }

    @Test
    fun `with no senders the post's addresses still load and open for editing`() {
        // A mailbox made without a sender map starts with no senders.
        server.area<StatePostArea>().mailbox(user.id).addresses = listOf(mapOf("type" to "POST", "region" to "Москва", "street" to "Тверская", "house" to "1"))
        val profilePrefs = ProfilePrefs(app).apply { accountLevel = AccountLevel.PCD }
        val viewModel = StatePostViewModel({ app.resources }, FeedRepository(retrofit.create(FeedApiService::class.java)), coordinator,
            profilePrefs, ProfileRepositoryImpl(retrofit.create(ProfileApiService::class.java), profilePrefs), RegionPrefs(app))
        viewModel.reInit(Bundle())
        waitUntil { viewModel.addressesState.value.size == 1 }
        // No result is checked; the test passes as long as opening the address for editing does
        // not throw.
        viewModel.editAddress(viewModel.addressesState.value.single())
    }
}
