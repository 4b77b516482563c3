/*
 * Runs the feed list, appointment details, appointment widget and department message view models
 * against FeedTestBase's server and repository. View models are built by hand with their use cases
 * passed as providers, and the coordinator is a proxy that logs each call as its method name
 * followed by its arguments, so tests check navigation by reading that log. watch collects a flow
 * in the view model's scope the way a screen would, and load waits until the list's first page is
 * shown. Each test seeds the server, drives the view model, then waits for both the view model
 * state and the server's records.
 */
package ru.obvera.feed

import android.os.Looper.getMainLooper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.banner_api.data.BannerApiService
import ru.obvera.banner_api.data.BannerRepository
import ru.obvera.banner_api.usecase.GetMainBannerUseCase
import ru.obvera.core.map.MapControllerImpl
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.feed.domain.DepartmentMessageListModel
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.filter.FeedFilterArchive
import ru.obvera.feed.filter.FeedFilterMain
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.navigation.FeedScreensBuffer
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.DeleteFeedUseCase
import ru.obvera.feed.presentation.usecase.GetArchiveCountersUseCase
import ru.obvera.feed.presentation.usecase.GetFeedsCountersUseCase
import ru.obvera.feed.presentation.usecase.GetFeedsUseCase
import ru.obvera.feed.presentation.usecase.GetPaymentDetailUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed.presentation.viewModel.DepartmentMessageListViewModel
import ru.obvera.feed.presentation.viewModel.EqueueDetailsViewModel
import ru.obvera.feed.presentation.viewModel.EqueueWidgetViewModel
import ru.obvera.feed.presentation.viewModel.FeedListWidgetViewModel
import ru.obvera.feed.presentation.viewModel.FeedListWidgetViewModel.LoadState
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedStatus
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage
import ru.obvera.payment_api.data.network.PaymentApiService
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.feed.FeedPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import stubs.server.FeedArea
import stubs.server.FeedDetailsArea

class FeedTest : FeedTestBase() {

    private val analytics = AnalyticsManager(ProfilePrefs(app))
    private val opened = mutableListOf<String>()
    /**
     * A Java dynamic proxy: every FeedCoordinator call is appended to `opened` as "name [args]"
     * and returns null.
     */
    private val coordinator = Proxy.newProxyInstance(FeedCoordinator::class.java.classLoader, arrayOf(FeedCoordinator::class.java)) { _, method, args ->
        opened += "${method.name} ${args?.toList()}"
        null
    } as FeedCoordinator

    /** The latest value of [flow], collected as a screen would. */
    private fun <T> BaseViewModel.watch(flow: Flow<T>): () -> T? {
        var last: T? = null
        // The value is only updated as the scope's coroutine runs, so callers read it after
        // waiting.
        viewModelScope.launch { flow.collect { last = it } }
        return { last }
    }

    /**
     * Most dependencies are passed as lambdas that build the use case or resources when the view
     * model asks.
     */
    private fun feedList(mode: FeedFilter) = FeedListWidgetViewModel(
        { GetFeedsUseCase(feedRepository) }, { GetFeedsCountersUseCase(feedRepository) },
        { GetPaymentDetailUseCase(PaymentRepository(retrofit.create(PaymentApiService::class.java))) }, { DeleteFeedUseCase(feedRepository) },
        { app.resources }, coordinator, feedRepository, FeedPrefs(app), FeedFilterMain(), FeedFilterArchive(), FeedScreensBuffer(),
        NetworkPrefs(app), GetMainBannerUseCase(BannerRepository(retrofit.create(BannerApiService::class.java))), analytics, ProfilePrefs(app),
        { ArchiveFeedUseCase(feedRepository) }, { OutOfArchiveUseCase(feedRepository) }
    ).apply {
        // The mode chosen in the arguments decides whether the list shows the main feed or the
        // archive.
        reInit(bundleOf("feed_list_mode_key" to mode))
        // Runs the start-up the view model does once a screen's view exists.
        onViewCreated()
    }

    /** Loads the list's first page (never empty here) and returns what the list shows from then on. */
    private fun FeedListWidgetViewModel.load(): () -> List<Feed> {
        val content = watch(contentFlow)
        loadFeeds(isReloadingFeeds = true, loadCountersOnly = true)
        // Waits for the loaded state, filter chips and a non-empty page all at once, since they
        // arrive separately.
        waitUntil { uiStateFlow.value.peekContent() == LoadState.SUCCESSFUL && filterItemsFlow.value.isNotEmpty() && !content().isNullOrEmpty() }
        // The view model clears its page list in place on the IO thread while a reload runs: a read
        // that meets it sees nothing and is repeated.
        return { runCatching { content().orEmpty().filterIsInstance<Feed>() }.getOrDefault(emptyList()) }
    }

    /**
     * Waits until the list reports the given load state.
     */
    private fun FeedListWidgetViewModel.await(state: LoadState) = waitUntil { uiStateFlow.value.peekContent() == state }

    private fun serverFeeds() = server.area<FeedArea>().feeds(user.id)

    @Test
    fun `the feed pages by cursor, filter chips narrow it by type and unread, archived feeds move to the archive`() {
        // 25 events one minute apart: each fifth (i = 0, 5, 10, 15, 20) is GEPS and the other 20
        // are payments.
        val added = (0 until 25).map { i ->
            server.area<FeedArea>().add(user.id, if (i % 5 == 0) "GEPS" else "PAYMENT", "Событие $i", date = Date(1_700_000_000_000 + i * 60_000L))
        }
        // Three read of 25 leaves 22 unread.
        runBlocking { feedRepository.markAsRead(added.take(3).map { it.id }) }
        val viewModel = feedList(FeedFilter.ALL)
        val shown = viewModel.load()
        // Newest first, 20 to a page: the last 20 added, in reverse order.
        assertEquals(added.reversed().take(20).map { it.id }, shown().map { it.id })
        assertTrue(viewModel.hasMore)
        viewModel.loadNextPage()
        // The second page holds the remaining 5.
        waitUntil { shown().size == 25 }
        assertEquals(added.reversed().map { it.id }, shown().map { it.id })
        assertFalse(viewModel.hasMore)

        // Chip 0 is "new" (22 unread), then the groups: orders, payments ...
        assertEquals(22, viewModel.activeFilterCount)
        // Chip 2 is payments; exactly 20 feeds are payments, filling one page.
        viewModel.onFilterClicked(2)
        viewModel.await(LoadState.FILTER_SUCCESSFUL)
        waitUntil { shown().size == 20 && shown().all { it.type == CounterType.PAYMENT } }
        // 22 unread fill one page of 20, so more remain to load.
        viewModel.onFilterClicked(0)
        waitUntil { shown().size == 20 && shown().all { it.unread } }
        assertTrue(viewModel.hasMore)

        viewModel.onFilterReset()
        waitUntil { shown().size == 20 && !viewModel.isLoadingAny() }
        val archived = shown().first()
        // Archives the first shown feed; 0 is its position in the list.
        viewModel.archiveFeed(archived, 0)
        waitUntil { shown().none { it.id == archived.id } }
        assertTrue(serverFeeds().first { it.id == archived.id }.archive)
        // A fresh list in archive mode must show only that feed.
        assertEquals(listOf(archived.id), feedList(FeedFilter.ARCHIVE).load()().map { it.id })
    }

    /**
     * Any state other than SUCCESSFUL counts as still loading, including the filter states.
     */
    private fun FeedListWidgetViewModel.isLoadingAny() = uiStateFlow.value.peekContent() != LoadState.SUCCESSFUL

    @Test
    fun `applications show their status, and a feed opened from the list is marked read and stays read`() {
        val details = server.area<FeedDetailsArea>()
        // The third argument is the order's status on the server; each must come back as its
        // FeedStatus.
        val done = details.addOrder(user.id, "Загранпаспорт", "executed")
        val rejected = details.addOrder(user.id, "Справка о несудимости", "reject")
        val pending = details.addOrder(user.id, "Регистрация по месту жительства", "in_progress")
        val claim = server.area<FeedArea>().add(user.id, "CLAIM", "Жалоба")
        val shown = feedList(FeedFilter.ALL).load()
        val byId = shown().associateBy { it.id }
        assertEquals(listOf(FeedStatus.EXECUTED, FeedStatus.REJECT, FeedStatus.IN_PROGRESS),
            listOf(done, rejected, pending).map { byId.getValue(it.feed.id).status })
        // The shown status description is the server's status text as given.
        assertEquals("reject", byId.getValue(rejected.feed.id).visibleStatus?.description)

        val viewModel = feedList(FeedFilter.ALL)
        val list = viewModel.load()
        // Runs main-thread work delayed by up to one second before the click, so the list is
        // settled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        viewModel.onItemClick(list().indexOfFirst { it.id == claim.id })
        // A complaint opens as a web page whose last argument ends with its claim path; the log
        // entry is the failure message.
        assertTrue(opened.last(), opened.last().startsWith("openWebPage") && opened.last().endsWith("claim/${claim.id}]"))
        waitUntil { !claim.unread }
        // A fresh list must also show the feed as read, so the mark was stored on the server.
        assertFalse(feedList(FeedFilter.ALL).load()().first { it.id == claim.id }.unread)
    }

    private fun equeue() = EqueueDetailsViewModel(
        MapInitializer(app), MapControllerImpl(app), coordinator, feedRepository, RegionPrefs(app), NetworkPrefs(app),
        CookiesForWebForm(Session(app)), analytics, { app.resources }, TutorialPrefs(app),
        { ArchiveFeedUseCase(feedRepository) }, { OutOfArchiveUseCase(feedRepository) }
    )

    @Test
    fun `an appointment is read on opening, cancelled once, and a second cancel shows the server's reason`() {
        val appointment = server.area<FeedDetailsArea>().addAppointment(user.id, "Приём в МФЦ", "10000052",
            mapOf("address" to "г. Москва, ул. Тверская, д. 1", "nameStateOrganization" to "МФЦ Тверской"), "2027-01-20T10:00:00.000+0300")
        val viewModel = equeue()
        // Collection starts before reInit so no snackbar event sent during loading is lost.
        val snack = viewModel.watch(viewModel.snackBarEvent)
        // feed_unread asks the screen to mark the feed read on opening; the wait below checks that
        // on the server.
        viewModel.reInit(bundleOf("feed_id" to appointment.feed.id, "feed_unread" to true))
        waitUntil { viewModel.responseState.value != null && !appointment.feed.unread }
        assertEquals(FeedStatus.INVITE_TO_EQUEUE, viewModel.responseState.value?.status)
        assertEquals("МФЦ Тверской", viewModel.responseState.value?.equeueDetail?.nameStateOrganization)

        viewModel.cancelEqueue()
        // The status turns CANCELED after the server accepts the cancel.
        waitUntil { viewModel.responseState.value?.status == FeedStatus.CANCELED }
        assertTrue(appointment.cancelled)

        viewModel.cancelEqueue()
        // The second cancel is refused, and the server's reason reaches the snackbar text.
        waitUntil { snack()?.peekContent()?.text == "Запись уже отменена" }
        assertEquals(FeedStatus.CANCELED, viewModel.responseState.value?.status)
    }

    @Test
    fun `the appointments widget shows the latest appointment while it has a sum to pay, and counts the others`() {
        val feeds = server.area<FeedArea>()
        // Two older appointments at +1 and +2 minutes; the payment below is later than all of them
        // but is not an appointment.
        val older = (1..2).map { feeds.add(user.id, "EQUEUE", "Приём $it", date = Date(1_700_000_000_000 + it * 60_000L)) }
        feeds.add(user.id, "PAYMENT", "Штраф", date = Date(1_800_000_000_000))
        // Ten minutes after the base time and with a sum of 300 to pay, this appointment is the
        // one the widget must pick.
        val latest = feeds.add(user.id, "EQUEUE", "Замена паспорта", "Пошлина к оплате", date = Date(1_700_000_600_000)).apply { amount = 300.0 }
        val widget = EqueueWidgetViewModel({ GetArchiveCountersUseCase(feedRepository) }, { GetFeedsUseCase(feedRepository) }, { app.resources }, coordinator)
        widget.onResume()
        waitUntil { widget.selectedFeedFlow.value != null }
        assertEquals(latest.id, widget.selectedFeedFlow.value?.id)
        // The test expects loadingFlow still true after the selection appears.
        assertTrue(widget.loadingFlow.value)
        // The counter shows the two appointments other than the one shown.
        assertEquals(2, widget.counterFlow.value)
        widget.openSelectedFeed()
        // The log holds the feed id first and ends with true, null, null, as the widget passes
        // them.
        assertTrue(opened.last(), opened.last().startsWith("openFeed [${latest.id}, ") && opened.last().endsWith("true, null, null]"))
        widget.openFeeds()
        // openFeeds passes the other appointments, each printed with its id.
        assertTrue(opened.last(), older.all { "id=${it.id}," in opened.last() })

        latest.amount = null
        // With the sum cleared and one older appointment archived, a reload must count only the
        // one left.
        older.first().archive = true
        widget.loadFeeds()
        waitUntil { !widget.loadingFlow.value }
        assertEquals(1, widget.counterFlow.value)
    }

    @Test
    fun `a message to the department is sent and shown, a reply resends the chosen message, a failed send keeps the text`() {
        val order = server.area<FeedDetailsArea>().addOrder(user.id, "Загранпаспорт")
        // An incoming message with id 7, placed first in the list given to the screen.
        val incoming = DepartmentMessage(7, DepartmentMessage.InOut.IN, true, "МВД", "Пришлите фото", DepartmentMessage.EventStatus.F, Date())
        val viewModel = DepartmentMessageListViewModel(feedRepository, coordinator, ProfilePrefs(app), analytics)
        val snack = viewModel.watch(viewModel.snackBarEvent)
        viewModel.reInit(bundleOf("department_message_list" to DepartmentMessageListModel(order.orderId, order.serviceName, true, listOf(incoming))))

        // Spaces around the reply are trimmed before sending.
        viewModel.onReplyTextChanged("  Фото приложено ")
        viewModel.sendMessage()
        waitUntil { viewModel.messages.value.size == 2 }
        val sent = viewModel.messages.value.last()
        assertEquals("Фото приложено", sent.comment)
        assertEquals(DepartmentMessage.InOut.OUT, sent.inOut)
        // The shown message takes the id the server gave it.
        assertEquals(server.area<FeedDetailsArea>().messages(order.orderId).single()["id"], sent.id)
        assertEquals("", viewModel.replyText.value)

        // Opens the menu for message 0, the incoming one; its only action resends that message.
        viewModel.showMessageMenu(View(app), 0)
        viewModel.popupMenuEvent.value!!.peekContent()!!.actions.single().action()
        waitUntil { viewModel.messages.value.size == 3 }
        // The server now holds both sends in order, the second being the chosen message's text.
        assertEquals(listOf("Фото приложено", "Пришлите фото"), server.area<FeedDetailsArea>().messages(order.orderId).map { it["comment"] })

        // An order id 1000 higher than the real one, so the send fails.
        viewModel.reInit(bundleOf("department_message_list" to DepartmentMessageListModel(order.orderId + 1000, "", true, emptyList())))
        viewModel.onReplyTextChanged("Ответ")
        viewModel.sendMessage()
        waitUntil { snack()?.peekContent()?.textRes == R.string.order_error_send_message }
        // After a failed send the typed text stays, and no message is added.
        assertEquals("Ответ", viewModel.replyText.value)
        assertTrue(viewModel.messages.value.isEmpty())
    }
}
