/*
 * Drives a paged feed list with filter chips, banners and swipe actions. reInit picks the list
 * mode and the matching filter from the arguments. After that, loadFeeds starts two coroutines:
 * one loads counters into activeFilterCount and filterItems, and one loads a page into feeds.
 * contentFlow merges feeds with the banners that reloadFeeds fetches, and uiState reports the
 * outcome. Swipe actions (archive, delete, out of archive) call a use case, then remove the feed
 * and lower the unread count. onItemClick sends each feed type to the coordinator and records
 * analytics. Two LoadingState fields stop counter and page loads from overlapping.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.banner_api.usecase.GetMainBannerUseCase
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.paging.Paginated
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.OverlayLoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.resources.getString
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.extensions.addValues
import ru.obvera.core.utils.extensions.removeValue
import ru.obvera.core.utils.extensions.toAnalyticsTitle
import ru.obvera.core.utils.extensions.toFormattedString
import ru.obvera.feed.R
import ru.obvera.feed.analytics.AnalyticsFeedElections
import ru.obvera.feed.analytics.AnalyticsFeedOpen
import ru.obvera.feed.analytics.AnalyticsFeedTap
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.feed.data.useCaseParams.DeleteFeedParams
import ru.obvera.feed.data.useCaseParams.FeedIdsParams
import ru.obvera.feed.data.useCaseParams.GetFeedsParams
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.domain.feedList.FeedBanner
import ru.obvera.feed.domain.feedList.FeedBannerElection
import ru.obvera.feed.domain.feedList.FeedListContent
import ru.obvera.feed.filter.BaseFeedFilter
import ru.obvera.feed.filter.FeedFilterArchive
import ru.obvera.feed.filter.FeedFilterMain
import ru.obvera.feed.filter.FilterItem
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed.filter.FilterResult
import ru.obvera.feed.filter.UnreadFilterItem
import ru.obvera.feed.mappers.feed.toFeedList
import ru.obvera.feed.mappers.feed.toFeedListContent
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.navigation.FeedScreensBuffer
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.DeleteFeedUseCase
import ru.obvera.feed.presentation.usecase.GetFeedsCountersUseCase
import ru.obvera.feed.presentation.usecase.GetFeedsUseCase
import ru.obvera.feed.presentation.usecase.GetPaymentDetailUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.prefs.feed.FeedPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import timber.log.Timber

/**
 * Use cases wrapped in Provider are fetched with get() when each call runs, not when the view
 * model is built. The view model is a Paginated source, which the list uses to call loadNextPage.
 * It also listens for actions from the settings dialog.
 */
class FeedListWidgetViewModel @Inject constructor(
    private val getFeedsUseCase: Provider<GetFeedsUseCase>,
    private val getFeedsCountersUseCase: Provider<GetFeedsCountersUseCase>,
    private val getPaymentDetailUseCase: Provider<GetPaymentDetailUseCase>,
    private val deleteFeedUseCase: Provider<DeleteFeedUseCase>,
    private val resourcesProvider: Provider<Resources>,
    internal val feedCoordinator: FeedCoordinator,
    private val feedRepository: FeedRepository,
    private val feedPrefs: FeedPrefs,
    private val feedFilterMain: FeedFilterMain,
    private val feedFilterArchive: FeedFilterArchive,
    private val feedScreensBuffer: FeedScreensBuffer,
    internal val networkPrefs: NetworkPrefs,
    private val getMainBannerUseCase: GetMainBannerUseCase,
    private val analyticsManager: AnalyticsManager,
    private val profilePrefs: ProfilePrefs,
    private val archiveFeedUseCase: Provider<ArchiveFeedUseCase>,
    private val outOfArchiveUseCase: Provider<OutOfArchiveUseCase>,
) : BaseViewModelWidget(),
    Paginated,
    DialogActionListener {

    companion object {
        /**
         * Sent as the page size in GetFeedsParams and exposed through Paginated.pageSize.
         */
        private const val PAGE_SIZE = 20
        private const val KEY_FEED_LIST_MODE = "feed_list_mode_key"
        private const val KEY_FILTER_TYPES = "filter_types"
        /**
         * The last feed's date is formatted in this zone with DEFAULT_OFFSET_FORMAT to build the
         * paging cursor.
         */
        private const val TIME_ZONE_MOSCOW = "Europe/Moscow"
        private const val DEFAULT_OFFSET_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        private const val ORDER_PATH = "/form/order/"
        private const val URL_LINK_EDUCATION = "profile/education"
    }

    /**
     * Stays null until reInit runs. While it is null, every check of the form currentFilter?.x()
     * == true is false, and no filter listener is registered.
     */
    var currentFilter: BaseFeedFilter? = null
        private set
    /**
     * Unread count from the counters use case. When it is above 0, an unread chip is placed first
     * in filterItems, which moves every other chip one adapter position down (see
     * onFilterClicked).
     */
    var activeFilterCount = 0

    /**
     * Holds only the latest page request. loadFeeds cancels it before starting another, so an
     * older page cannot be written into feeds after a newer one.
     */
    private var loadJob: Job? = null

    /**
     * Guards the counters load. loadFeeds sets it to LOADING_IN_PROCESSES, and loadCounters puts
     * it back on both success and failure. A loadFeeds call made while counters are loading skips
     * the counters part.
     */
    private var primaryLoadingState = LoadingState.ANY_STATE_LOADING

    /**
     * Page-load flag. loadFeedsPage sets it on start and clears it when the load ends.
     * loadNextPage asks for a page only while it is ANY_STATE_LOADING.
     */
    private var secondaryLoadingState = LoadingState.ANY_STATE_LOADING

    /**
     * Emitted when a filter chip is toggled or the filter is reset, so the screen can react before
     * the new first page arrives.
     */
    private val refreshSignal = MutableSharedFlow<Boolean>()
    val refreshSignalFlow: SharedFlow<Boolean> = refreshSignal.asSharedFlow()

    /**
     * Ordered list of chips: the unread chip first when activeFilterCount > 0, then the filter's
     * own items. It is rebuilt only by updateFilterItems, or emptied when a reload is asked to
     * keep filters.
     */
    private val filterItems = MutableStateFlow<List<FilterItem>>(arrayListOf())
    val filterItemsFlow: StateFlow<List<FilterItem>> = filterItems.asStateFlow()

    /**
     * null before any counters load, true while one runs, false after it ends either way.
     */
    private val countersLoading = MutableStateFlow<Boolean?>(null)
    val countersLoadingFlow: StateFlow<Boolean?> = countersLoading.asStateFlow()

    /**
     * Loaded feeds in server order. A reload swaps in a new list. Paging appends, and removals go
     * through the addValues/removeValue extensions.
     */
    private val feeds = MutableStateFlow<MutableList<Feed>>(arrayListOf())

    /**
     * Banner items. They are filled only by reloadFeeds and only in FeedFilter.ALL mode, and they
     * stay unchanged when a later banner load fails.
     */
    private val contentItems = MutableStateFlow<List<FeedListContent>>(emptyList())

    private val feedsFlow: StateFlow<MutableList<Feed>> = feeds.asStateFlow()

    /**
     * Built again whenever banners or feeds change. WhileSubscribed keeps it running only while
     * collected, and onItemClick indexes its current value. Banners appear only when the filter
     * exists and is not filtered.
     */
    val contentFlow: StateFlow<List<FeedListContent>> = combine(contentItems, feedsFlow) { banners, feedList ->
        if (feedList.isEmpty()) {
            // With no feeds, banners are hidden as well, so the screen sees an empty list.
            emptyList<FeedListContent>()
        } else if (banners.isNotEmpty() && canShowBanners(currentFilter)) {
            // banners are inserted into the feed list at every fourth position
            buildList<FeedListContent> {
                addAll(feedList)
                banners.forEachIndexed { index, banner ->
                    val insertPosition = index * 4
                    if (insertPosition < size) {
                        add(insertPosition, banner)
                    }
                }
            }
        } else {
            feedList
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The current screen state. loadNextPage and showEmptyOrFilterState read it through
     * peekContent.
     */
    private val uiState = MutableStateFlow(Event(LoadState.INITIAL))
    val uiStateFlow: StateFlow<Event<LoadState>> = uiState.asStateFlow()

    /**
     * Carries the adapter position of a row to redraw. It is set when archive, delete or out of
     * archive fails, and when the reg-letter dialog is dismissed without opening the message.
     */
    private val itemChanged = MutableStateFlow<Event<Int>?>(null)
    val itemChangedFlow: StateFlow<Event<Int>?> = itemChanged.asStateFlow()

    private var currentFilterResult: FilterResult = BaseFeedFilter.emptyResult()
    override val pageSize: Int = PAGE_SIZE
    /**
     * Taken from each successful page response. A null hasMore counts as no more pages.
     */
    override var hasMore = true

    /**
     * List mode from the arguments. It stays null until reInit runs, and also when the argument is
     * missing or has another type.
     */
    private val listMode = MutableStateFlow<FeedFilter?>(null)
    val listModeFlow: StateFlow<FeedFilter?> = listMode.asStateFlow()

    /**
     * Eagerly started, so it holds null only until listMode first gets a value. After that it
     * keeps the last non-null mode even if listMode is set back to null.
     */
    val activeListMode: StateFlow<FeedFilter?> = flow {
        emitAll(listMode.filterNotNull())
    }.stateIn(modelScope, SharingStarted.Eagerly, null)

    /**
     * elapsedRealtime of the last accepted feed tap, used by openFeed for its 500 ms tap guard.
     */
    private var lastClickTime = 0L
    override val isPendingRefresh = false

    /**
     * Emitted only after a successful out-of-archive action while in ARCHIVE mode.
     */
    private val archiveSignal = MutableSharedFlow<Boolean>()
    val archiveSignalFlow: SharedFlow<Boolean> = archiveSignal.asSharedFlow()

    /**
     * Must run before onViewCreated and any load, because it sets listMode and currentFilter.
     * ARCHIVE mode takes the archive filter and resets it. Any other mode, including a missing
     * one, takes the main filter without a reset. Counters passed as FilterParam are applied to
     * the chosen filter.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        listMode.value = args[KEY_FEED_LIST_MODE] as? FeedFilter

        if (listMode.value == FeedFilter.ARCHIVE) {
            currentFilter = feedFilterArchive
            currentFilter?.reset()
        } else {
            currentFilter = feedFilterMain
        }
        args.getParcelable<FilterParam>(KEY_FILTER_TYPES)?.also {
            updateFilterCounters(it.unread, it.types.orEmpty())
        }
    }

    override fun loadNextPage() {
        // Paging is blocked after ERROR or PAGING_ERROR until another state is set. Otherwise a
        // page is requested whenever the page load is idle.
        if (uiState.value.peekContent() != LoadState.ERROR && uiState.value.peekContent() != LoadState.PAGING_ERROR && secondaryLoadingState == LoadingState.ANY_STATE_LOADING) {
            // isReloadingFeeds = false sets no loading state and pages from the last loaded feed's
            // id and date.
            loadFeeds(false, false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Sets the stored last-update time back to 0 each time the view model is created.
        feedPrefs.setLastUpdateTime(0L)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // currentFilter is null before reInit, so no listener is registered then. Each filter
        // change stores the result and reloads the first page.
        currentFilter?.setOnFilterChangedListener {
            currentFilterResult = it
            loadFeeds(true, false)
        }
    }

    override fun onDialogAction(index: Int, textValue: String) {
        // Only the button at index 0 opens settings. Any other index does nothing.
        if (index == 0) {
            feedCoordinator.openSettings()
        }
    }

    /**
     * A null argument means that field is left unchanged. Example: a feed with unread = true gets
     * isUnread = false. The unread count drops by one. If the unread chip is selected, the feed no
     * longer fits the filter and is removed; otherwise it is replaced in place.
     */
    fun updateFeedById(
        feedId: Long,
        isUnread: Boolean?,
        isArchived: Boolean?,
        statusText: String?,
        statusCode: String?
    ) {
        // An id that is not in the loaded list is ignored.
        val feedItem = feedsFlow.value.find { it.id == feedId } ?: return

        val archivedChanged = isArchived != null && feedItem.archive != isArchived
        val unreadChanged = isUnread != null && feedItem.unread != isUnread

        // Marking a feed read lowers the unread count by one, never below 0; marking it unread
        // raises the count by one.
        if (unreadChanged) {
            if (isUnread == true) {
                activeFilterCount++
                updateFilterItems()
            } else {
                decrementFilterCount()
            }
        }

        // Either the feed left the current list (archive state changed), or it no longer fits the
        // selected unread filter.
        if (archivedChanged || (unreadChanged && isFilterSelected())) {

            feeds.removeValue(feedItem)

            if (isFeedListEmpty()) {
                showEmptyOrFilterState()
            }

            // Counters are fetched again in the background so the chips match the server after the
            // removal.
            modelScope.launch(ioDispatcher) {
                loadCounters()
            }

            // Applies when the last feed is gone while a filter is still active after
            // showEmptyOrFilterState.
            if (feeds.value.isEmpty() && currentFilter?.isFiltered() == true) {
                uiState.value = Event(LoadState.FILTER_EMPTY)
            }
        } else {
            replaceFeed(feedItem, isUnread, isArchived, statusText, statusCode)
        }

    }

    /**
     * statusText replaces the title and statusCode replaces the subtitle. Each null argument keeps
     * the feed's current value.
     */
    private fun replaceFeed(
        feedItem: Feed,
        isUnread: Boolean?,
        isArchived: Boolean?,
        statusText: String?,
        statusCode: String?
    ) {
        // A new list with the changed feed is published, so contentFlow is built again and the
        // adapter draws the row from the changed feed.
        feeds.value = feeds.value.toMutableList().also { it[it.indexOf(feedItem)] = feedItem.copy(
            title = statusText ?: feedItem.title,
            subTitle = statusCode ?: feedItem.subTitle,
            unread = isUnread ?: feedItem.unread,
            archive = isArchived ?: feedItem.archive
        ) }
    }

    /**
     * Maps an adapter position to a chip. When activeFilterCount > 0, position 0 is the unread
     * chip and position n is items[n - 1]. Example: count 3, position 2 → items[1]. When the count
     * is 0, position n is items[n]. Negative positions are ignored.
     */
    fun onFilterClicked(adapterPosition: Int) {
        if (adapterPosition < 0) {
            return
        }
        val filterItem: FilterItem? = if (activeFilterCount > 0) {
            if (adapterPosition == 0) {
                currentFilter?.unreadItem?.value
            } else {
                currentFilter?.items?.get(adapterPosition - 1)
            }
        } else {
            currentFilter?.items?.get(adapterPosition)
        }

        if (filterItem != null) {
            // The new state is read before reset(), so the toggle follows the state the user saw.
            // After reset, only the clicked chip is set. Tapping the selected chip therefore
            // leaves none selected.
            val newSelectedState = !filterItem.isSelected
            currentFilter?.reset()
            filterItem.isSelected = newSelectedState
            // The tap is recorded, then the refresh signal fires and the first page is reloaded
            // with the changed filter.
            trackFilterCounter(filterItem)
            emitRefreshSignal()
            loadFeeds(true, false)
        }
    }

    fun onHelpClicked() {
        analyticsManager.sendTapEvent(AnalyticsFeedTap.help())
        feedCoordinator.openHelp()
    }

    fun updateFilterCounters(selected: Boolean, counters: List<CounterType>) {
        // Passes the counters to the current filter. Nothing happens before reInit, because the
        // filter is still null then.
        currentFilter?.setCounters(selected, counters)
    }

    fun onReloadRequested() {
        // Runs as LOADING_ALL and clears the chips until counters rebuild them. reloadFeeds then
        // fetches banners, in ALL mode only.
        loadFeeds(true, true, true)
        reloadFeeds()
    }

    /**
     * isReloadingFeeds selects a first-page load instead of paging. loadCountersOnly, despite its
     * name, still loads a page, and with a reload it forces LOADING_ALL. keepFilters = true
     * empties the chips before counters load.
     */
    fun loadFeeds(
        isReloadingFeeds: Boolean,
        loadCountersOnly: Boolean,
        keepFilters: Boolean? = null
    ) {
        // (reload, countersOnly) → LOADING_ALL. A reload whose filter asks for a full reload →
        // LOADING_ALL. Any other reload → LOADING_FEED. Paging sets no state, so the current state
        // stays visible.
        val loadState = when {
            isReloadingFeeds && loadCountersOnly -> LoadState.LOADING_ALL
            isReloadingFeeds && currentFilter?.isReloadAllRequired() == true -> LoadState.LOADING_ALL
            isReloadingFeeds -> LoadState.LOADING_FEED
            else -> null
        }

        loadState?.let {
            uiState.value = Event(it)
        }

        // Counters are started on every call, including paging calls. The primaryLoadingState
        // check skips this when a counters load is already running.
        modelScope.launch(ioDispatcher) {
            if (primaryLoadingState != LoadingState.LOADING_IN_PROCESSES) {

                if (keepFilters == true) {
                    filterItems.value = emptyList()
                }

                primaryLoadingState = LoadingState.LOADING_IN_PROCESSES

                loadCounters()
            }
        }

        loadJob?.cancel()

        // Always started, independent of the counters coroutine, so the two loads run at the same
        // time.
        loadJob = modelScope.launch(ioDispatcher) {
            loadFeedsPage(isReloadingFeeds)
        }
    }

    /**
     * On a reload the cursor fields are null, so the first page is requested. On paging, the last
     * loaded feed supplies lastFeedId and a formatted lastFeedDate. With an empty list both are
     * null.
     */
    private suspend fun loadFeedsPage(isReloadingFeeds: Boolean) {
        secondaryLoadingState = LoadingState.LOADING_IN_PROCESSES

        val loadUseCase = getFeedsUseCase.get()

        val useCaseParam = GetFeedsParams(
            filter = currentFilter,
            pageSize = pageSize,
            isReloadingFeeds = isReloadingFeeds,
            lastFeedId = if (!isReloadingFeeds) feedsFlow.value.lastOrNull()?.id else null,
            lastFeedDate = if (!isReloadingFeeds) {
                feedsFlow.value.lastOrNull()?.date?.toFormattedString(
                    DEFAULT_OFFSET_FORMAT,
                    TimeZone.getTimeZone(TIME_ZONE_MOSCOW)
                )
            } else null,
            ots = currentFilter?.selectedCounterTypes() ?: GetFeedsCountersUseCase.defaultCounterTypes(),
            isArchiveMode = listMode.value == FeedFilter.ARCHIVE
        )

        val result = loadUseCase.execute(useCaseParam)
        result.onSuccess { response ->
            secondaryLoadingState = LoadingState.ANY_STATE_LOADING

            // A missing hasMore stops paging.
            hasMore = response.hasMore ?: false

            val feeds = response.toFeedList(resourcesProvider.get())

            // An elections analytics event is sent for each loaded page that contains an
            // ELECTION_INFO feed.
            if (feeds.hasElectionFeed()) {
                sendElectionsAnalytics()
            }

            // The old items are replaced only after a successful reload, so a failed reload leaves
            // the previous list visible. The list is replaced whole, never emptied in place, since
            // the shown list is the one a tap reads its row from.
            if (isReloadingFeeds) this.feeds.value = feeds.toMutableList() else this.feeds.addValues(feeds)

            val filter = currentFilter

            // Uses the whole list after the merge. Non-empty and unfiltered → SUCCESSFUL.
            // Non-empty and filtered → FILTER_SUCCESSFUL. Empty and filtered → FILTER_EMPTY. Empty
            // and unfiltered → EMPTY.
            uiState.value =
                if ((this.feeds.value.isNotEmpty() == true) && (filter?.isFiltered() == false)) {
                    Event(LoadState.SUCCESSFUL)
                } else if ((this.feeds.value.isNotEmpty() == true) && (filter?.isFiltered() == true)) {
                    Event(LoadState.FILTER_SUCCESSFUL)
                } else if (filter?.isFiltered() == true) {
                    Event(LoadState.FILTER_EMPTY)
                } else {
                    Event(LoadState.EMPTY)
                }
        }

        // Success returns here. The steps below run only on failure, and in every case the loaded
        // list is left as it was.
        if (result.exceptionOrNull() == null) {
            return
        }
        secondaryLoadingState = LoadingState.ANY_STATE_LOADING
        // A failed reload shows ERROR at once. A failed page waits 3000 ms and then shows
        // PAGING_ERROR. Both states stop loadNextPage until something else sets a new state.
        if (isReloadingFeeds) {
            uiState.value = Event(LoadState.ERROR)
            return
        }
        delay(3000)
        uiState.value = Event(LoadState.PAGING_ERROR)
    }

    /**
     * On success the count sets activeFilterCount and rebuilds the chips. On failure the count
     * becomes 0, which removes the unread chip. Both paths clear countersLoading and
     * primaryLoadingState.
     */
    private suspend fun loadCounters() {
        countersLoading.value = true

        val loadUseCase = getFeedsCountersUseCase.get()

        val isArchiveMode = listMode.value == FeedFilter.ARCHIVE

        loadUseCase.execute(isArchiveMode).onSuccess { count ->
            countersLoading.value = false
            activeFilterCount = count
            updateFilterItems()
            primaryLoadingState = LoadingState.ANY_STATE_LOADING
        }.onFailure {
            countersLoading.value = false
            activeFilterCount = 0
            primaryLoadingState = LoadingState.ANY_STATE_LOADING
            updateFilterItems()
        }
    }

    private fun canShowBanners(filter: BaseFeedFilter?): Boolean {
        // Banners are shown only when a filter exists and none of its options is active.
        return filter != null && !filter.isFiltered()
    }

    private fun List<Feed>?.hasElectionFeed(): Boolean {
        // True when any feed is ELECTION_INFO. A null list gives false.
        return this?.any { it.type == CounterType.ELECTION_INFO } == true
    }

    /**
     * True only when the unread chip is selected. Other selected chips do not count.
     */
    private fun isFilterSelected() = currentFilter?.isUnreadSelected() == true

    private fun emitRefreshSignal() {
        // emit suspends, so it runs in a coroutine to let non-suspending callers send the signal.
        modelScope.launch {
            refreshSignal.emit(true)
        }
    }

    /**
     * An unread feed with a registered letter opens a confirmation dialog and is not archived.
     * Otherwise the loading UI stays up for the call and is hidden in finally, even if execute
     * throws. On success an unread feed lowers the unread count and the feed is removed. On
     * failure the row is redrawn.
     */
    fun archiveFeed(feed: Feed, position: Int) {
        analyticsManager.sendTapEvent(AnalyticsFeedTap.archive())

        if (feed.hasRegLetter == true && feed.unread) {
            showRegLetterDialog(feed, position)
        } else {
            viewModelScope.launch {
                showLoading(LoadingConfig.default())
                val result = try {
                    archiveFeedUseCase.get().execute(FeedIdsParams(feed.id))
                } finally {
                    hideLoading()
                }
                result.onSuccess {
                    if (feed.unread) {
                        decrementFilterCount()
                    }

                    // After the removal, an empty list switches the screen to the empty or filter
                    // state.
                    feeds.removeValue(feed)
                    showMessage(R.string.event_archived)

                    if (isFeedListEmpty()) {
                        showEmptyOrFilterState()
                    }
                }.onFailure {
                    Timber.e(it)
                    // Redrawing the row puts back the item the swipe had moved.
                    itemChanged.value = Event(position)
                    showMessage(R.string.message_archived_error, MessageType.ERROR, -1)
                }
            }
        }
    }

    /**
     * Deletes by extId converted to Long, or by 0 when extId is null. On success the feed leaves
     * the list. On failure the row is redrawn, and the error text depends on whether the type is
     * one of the draft counter types.
     */
    fun deleteFeed(feed: Feed, position: Int) {
        analyticsManager.sendTapEvent(AnalyticsFeedTap.delete())
        viewModelScope.launch {
            showLoading(LoadingConfig.default())
            val result = try {
                deleteFeedUseCase.get().execute(DeleteFeedParams(feed.extId?.toLong() ?: 0L))
            } finally {
                hideLoading()
            }
            result.onSuccess {
                feeds.removeValue(feed)
                showMessage(R.string.event_deleted)

                if (isFeedListEmpty()) {
                    showEmptyOrFilterState()
                }
            }.onFailure {
                itemChanged.value = Event(position)
                val eventRepairRes =
                    if (CounterType.DRAFT_COUNTERS.contains(feed.type)) {
                        R.string.event_delete_draft_error
                    } else {
                        R.string.event_delete_error
                    }
                showMessage(eventRepairRes, MessageType.ERROR)
                Timber.e(it)
            }
        }
    }

    /**
     * On success in ARCHIVE mode, archiveSignal fires so other screens can refresh. An unread feed
     * lowers the unread count, and the feed is removed. The failure text depends on the list mode.
     */
    fun outOfArchiveFeed(feed: Feed, position: Int) {
        analyticsManager.sendTapEvent(AnalyticsFeedTap.outOfArchive())
        viewModelScope.launch {
            showLoading(LoadingConfig.default())
            val result = try {
                outOfArchiveUseCase.get().execute(FeedIdsParams(listOf(feed.id)))
            } finally {
                hideLoading()
            }
            result.onSuccess {
                if (listMode.value == FeedFilter.ARCHIVE) {
                    archiveSignal.emit(true)
                }
                if (feed.unread) {
                    decrementFilterCount()
                }

                feeds.removeValue(feed)
                showMessage(R.string.event_out_of_archived)

                if (isFeedListEmpty()) {
                    showEmptyOrFilterState()
                }
            }.onFailure {
                Timber.e(it)
                itemChanged.value = Event(position)
                showMessage(
                    if (listMode.value == FeedFilter.ARCHIVE) {
                        R.string.message_extracted_from_archive_error
                    } else {
                        R.string.message_archived_error
                    },
                    MessageType.ERROR,
                    -1
                )
            }
        }
    }

    fun onItemClick(adapterPosition: Int) {
        // Indexes the merged content, so banners count as positions. Example: banners at 0 and 4
        // mean position 5 is feeds[3]. Content of any other type is ignored.
        when (val feedListContent = contentFlow.value[adapterPosition]) {
            is Feed -> openFeed(feed = feedListContent, position = adapterPosition)
            is FeedBanner -> {
                analyticsManager.sendTapEvent(AnalyticsFeedTap.banner(feedListContent.title))
                openLink(feedListContent.url)
            }
            is FeedBannerElection -> {
                analyticsManager.sendTapEvent(AnalyticsFeedTap.electionBanner())
                openLink(feedListContent.url)
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.elections())
            }
            else -> Unit
        }
    }

    /**
     * A tap within 500 ms of the last accepted tap is dropped. The type then picks the
     * destination: a native screen (mostly recorded with trackCounterOpened) or a web page (mostly
     * recorded with trackCounterClicked). Most branches also mark the feed read on the server.
     */
    private fun openFeed(feed: Feed, position: Int) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        when (feed.type) {
            CounterType.PAYMENT -> {
                trackCounterOpened(feed.type)
                openPaymentDetail(feed, position)
            }
            CounterType.EQUEUE -> {
                trackCounterOpened(feed.type)
                feedCoordinator.openEqueue(feed.id, position, feed.unread)
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.GEPS -> {
                trackCounterOpened(feed.type)
                feedCoordinator.openGepsMessage(feed.id, position, feed.unread, feed.archive)
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.SIGN -> {
                trackCounterOpened(feed.type)
                feedCoordinator.openSign(feed.id, feed.unread)
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.ORDER -> {
                trackCounterOpened(feed.type)
                // Fake orders open the forms web page through openOrder. Real orders open native
                // order details.
                if (feed.fakeOrder == true) {
                    trackCounterClicked(CounterType.FAKEORDER)
                    analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(CounterType.FAKEORDER))
                    openOrder(feed, position)
                } else {
                    feedCoordinator.openOrderDetails(
                        feed.id,
                        position,
                        feed.unread,
                        extId = feed.extId,
                        subTitle = feed.subTitle
                    )
                }
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.COMPLEX_ORDER -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openWebPage(
                    when (feed.ot) {
                        CounterType.UNIVERSITY_ENTRANCE -> {
                            "${networkPrefs.getBaseUrl()}university/external/${feed.extId}"
                        }
                        else -> {
                            "${networkPrefs.getBaseUrl()}order/${feed.extId}"
                        }
                    }
                )
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
            }
            CounterType.CLAIM -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openWebPage("${networkPrefs.getBaseUrl()}claim/${feed.id}")
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
            }
            CounterType.APPEAL -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openWebPage("${networkPrefs.getBaseUrl()}appeal/${feed.id}")
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
            }
            // KND feeds use the KND base URL and are not marked read.
            CounterType.KND_APPEAL,
            CounterType.KND_APPEAL_DRAFT -> {
                trackCounterClicked(feed.type)
                feedCoordinator.openWebPage("${networkPrefs.getKndUrl()}appeal/${feed.extId}")
            }
            CounterType.BIOMETRICS -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openBiometrics()
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.ESIGNATURE -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openESignature()
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.PROFILE -> {
                trackCounterOpened(feed.type)
                markFeedRead(feed, position)
                openLinkedOrAction(feed = feed) {
                    feedCoordinator.openProfile()
                }
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            CounterType.ACCOUNT, CounterType.ACCOUNT_CHILD, CounterType.LINKED_ACCOUNT -> {
                markFeedRead(feed, position)
                // A blank linkedTo counts as no link and opens the native account screen.
                // Otherwise the link is added unchanged to the base URL.
                val url = feed.linkedTo.takeIf { !it.isNullOrBlank() }
                if (url == null) {
                    trackCounterOpened(feed.type)
                    feedCoordinator.openAccount()
                    analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
                } else {
                    trackCounterClicked(feed.type)
                    feedCoordinator.openLink("${networkPrefs.getBaseUrl()}$url")
                    analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
                }
            }
            // Drafts are recorded as FAKEORDER link taps and are not marked read.
            CounterType.DRAFT -> {
                trackCounterClicked(CounterType.FAKEORDER)
                feedCoordinator.openWebPage("${networkPrefs.getBaseUrl()}draft/${feed.extId}")
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
            }
            CounterType.ORGANIZATION, CounterType.BUSINESSMAN -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openWebPage("${networkPrefs.getAccountUrl()}profile/user/emps")
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
            }
            CounterType.ELECTION_INFO -> {
                markFeedRead(feed, position)
                // Without its own link the feed opens the elections page (candidate's or voter's) through ElectionsLinkAction.
                openLinkedOrAction(feed, ElectionsLinkAction(feed, this))
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.elections())
            }
            CounterType.FEEDBACK -> {
                trackCounterClicked(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openWebPage("${networkPrefs.getBaseUrl()}feedback/${feed.id}")
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.webScreen(feed.type))
            }
            CounterType.PAYMENTS_EGISSO -> {
                trackCounterOpened(feed.type)
                markFeedRead(feed, position)
                feedCoordinator.openEgissoPayments()
                analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
            }
            else -> Unit
        }
    }

    /**
     * The feed is marked read and opened only when a URL could be built. Otherwise the tap does
     * nothing.
     */
    private fun openOrder(feed: Feed, position: Int) {
        val orderUrl = buildOrderUrl(feed)
        if (orderUrl != null) {
            markFeedRead(feed, position)
            feedCoordinator.openWebPage(orderUrl)
        }
    }

    private fun buildOrderUrl(feed: Feed): String? {
        // Needs exactly two parts separated by "_". "A_B" gives formsUrl + "A/B" + ORDER_PATH +
        // extId. "A", "A_B_C" or a null code give null.
        val ekCodes = feed.passCodeEpguCode?.split("_") ?: emptyList()
        return if (ekCodes.size == 2) {
            "${networkPrefs.getFormsUrl()}${ekCodes[0]}/${ekCodes[1]}${ORDER_PATH}${feed.extId}"
        } else {
            null
        }
    }

    private fun openLinkedOrAction(feed: Feed, action: () -> Unit) {
        // Leading slashes are removed before the URL is built. A null or blank link runs the given
        // action instead.
        val url = feed.linkedTo?.trimStart('/')
        if (url.isNullOrBlank()) {
            action.invoke()
        } else {
            openUrl(url)
        }
    }

    private fun openUrl(url: String) {
        // Only an exact match opens the native education screen. Any other path opens as a web
        // page under the base URL.
        if (url == URL_LINK_EDUCATION) {
            feedCoordinator.openEducation()
        } else {
            feedCoordinator.openWebPage("${networkPrefs.getBaseUrl()}$url")
        }
    }

    private fun openLink(url: String) {
        // The URL is passed to the coordinator as given, with no base URL added.
        feedCoordinator.openLink(url)
    }

    /**
     * When a filter is active, the filter is reset and the list reloads unfiltered. Otherwise
     * FILTER_EMPTY is shown if the last state was FILTER_SUCCESSFUL, and EMPTY in every other
     * case.
     */
    private fun showEmptyOrFilterState() {
        if (currentFilter?.isFiltered() == true) {
            onFilterReset()
        } else {
            uiState.value = Event(
                if (uiStateFlow.value.peekContent() == LoadState.FILTER_SUCCESSFUL) {
                    LoadState.FILTER_EMPTY
                } else {
                    LoadState.EMPTY
                }
            )
        }
    }

    /**
     * Only unread feeds are sent. The request runs in the background, and its failures are
     * swallowed by runCatching. The local feed's unread flag is not changed here.
     */
    private fun markFeedRead(feed: Feed, position: Int) {
        if (feed.unread) {
            modelScope.launch(ioDispatcher) {
                runCatching {
                    feedRepository.markAsRead(feed.id)
                }
            }
        }
    }

    private fun decrementFilterCount() {
        // The count never goes below 0. The chips are rebuilt only when the count changes.
        if (activeFilterCount > 0) {
            activeFilterCount--
            updateFilterItems()
        }
    }

    /**
     * Builds a new unread chip that keeps the filter's current unread selection, then puts it
     * before the filter's items. With a count of 0 the chip is left out, and only the filter's
     * items are published.
     */
    private fun updateFilterItems() {
        val items = mutableListOf<FilterItem>()

        if (activeFilterCount > 0) {
            val isSelected = currentFilter?.isUnreadSelected()
            currentFilter?.unreadItem?.value = UnreadFilterItem(
                title = resourcesProvider.getString(R.string.counter_new_feed),
                count = activeFilterCount,
                isSelected = isSelected == true
            )
            currentFilter?.unreadItem?.value?.let { items.add(it) }
        }

        currentFilter?.items?.let { itemList -> items.addAll(itemList) }

        filterItems.value = items.toList()
    }

    fun showEmptyState() {
        // Asks for the next page like paging, with no loading state. Unlike loadNextPage, it does
        // not check the error states or the page-load flag.
        loadFeeds(isReloadingFeeds = false, loadCountersOnly = false)
    }

    fun onFilterReset() {
        // Clears every chip, fires the refresh signal and reloads the first page.
        currentFilter?.reset()
        emitRefreshSignal()
        loadFeeds(true, false)
    }

    private fun isFeedListEmpty() = feedsFlow.value.isEmpty()

    /**
     * The unread chip is recorded under a fixed metric title, and other chips under their own
     * title resource. ARCHIVE mode sends the archive variant.
     */
    private fun trackFilterCounter(unreadFilterItem: FilterItem) {
        val title = resourcesProvider.getString(
            if (unreadFilterItem is UnreadFilterItem) {
                R.string.counter_unread_metric
            } else {
                unreadFilterItem.titleRes
            }
        )
            .toAnalyticsTitle()
        analyticsManager.sendTapEvent(
            if (listMode.value == FeedFilter.ARCHIVE) {
                AnalyticsFeedTap.archiveFilter(title)
            } else {
                AnalyticsFeedTap.filter(title)
            }
        )
    }

    /**
     * Tap event for opening a native screen. ARCHIVE mode uses the archive variant.
     */
    private fun trackCounterOpened(type: CounterType) {
        analyticsManager.sendTapEvent(
            if (listMode.value == FeedFilter.ARCHIVE) {
                AnalyticsFeedTap.archiveCounter(type)
            } else {
                AnalyticsFeedTap.counter(type)
            }
        )
    }

    /**
     * Tap event for following a link. ARCHIVE mode uses the archive variant.
     */
    private fun trackCounterClicked(type: CounterType) {
        analyticsManager.sendTapEvent(
            if (listMode.value == FeedFilter.ARCHIVE) {
                AnalyticsFeedTap.archiveCounterLink(type)
            } else {
                AnalyticsFeedTap.counterLink(type)
            }
        )
    }

    /**
     * The positive button puts the feed in the screen buffer and opens its GEPS message. Any other
     * button redraws the swiped row, and the feed is not archived.
     */
    private fun showRegLetterDialog(feed: Feed, position: Int) {
        showDialog(
            DialogParams(
                titleRes = R.string.message_check_reg_letter_title,
                messageRes = R.string.message_check_reg_letter_message,
                positiveButtonRes = R.string.message_check_reg_letter_positive_button,
                negativeButtonRes = R.string.message_check_reg_letter_negative_button,
                onButtonClick = { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        feedScreensBuffer.put(feed)
                        feedCoordinator.openGepsMessage(feed.id, position, feed.unread)
                    } else {
                        itemChanged.value = Event(position)
                    }
                }
            )
        )
    }

    /**
     * Shows an overlay loader, which is hidden in finally. The bill type comes from the first
     * payment item's service category and defaults to ACCOUNT. Without an extId, an error message
     * is shown and the feed is not marked read.
     */
    private fun openPaymentDetail(feed: Feed, position: Int) {
        modelScope.launch {
            showLoading(OverlayLoadingConfig())
            try {
                getPaymentDetailUseCase.get().execute(feed.id).onSuccess { detailResponse ->
                    val id = detailResponse.extId
                    val billType = detailResponse.detail?.payment?.paymentItems?.firstOrNull()?.getServiceCategoryCode()
                        ?: BillType.ACCOUNT
                    if (id != null) {
                        markFeedRead(feed, position)
                        feedCoordinator.openPayment(id.toString(), billType)
                        analyticsManager.sendOpenEvent(AnalyticsFeedOpen.nativeScreen(feed.type))
                    } else {
                        showMessage(R.string.message_error_request, MessageType.ERROR)
                    }
                }.onFailure {
                    showMessage(R.string.message_error_request, MessageType.ERROR)
                }
            } finally {
                hideLoading()
            }
        }
    }

    private fun reloadFeeds() {
        // Banners are fetched only in ALL mode. Items that toFeedListContent maps to null are
        // dropped, and a failed fetch keeps the old banners.
        when (listMode.value) {
            FeedFilter.ALL -> {
                modelScope.launch(ioDispatcher) {
                    getMainBannerUseCase.execute().onSuccess { banners ->
                        contentItems.value = banners.mapNotNull {
                            it.toFeedListContent(resourcesProvider.get())
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    private fun sendElectionsAnalytics() {
        // Called once for each loaded page that contains an election feed.
        analyticsManager.sendEvent(AnalyticsFeedElections.shown())
    }

    /**
     * ERROR means a failed reload and PAGING_ERROR a failed page. Both stop loadNextPage. The
     * FILTER_ states mean a filter is active.
     */
    enum class LoadState {
        INITIAL,
        LOADING_ALL,
        LOADING_FEED,
        SUCCESSFUL,
        FILTER_SUCCESSFUL,
        ERROR,
        PAGING_ERROR,
        EMPTY,
        FILTER_EMPTY
    }

    /**
     * LOADING_IN_PROCESSES marks a load that is running. ANY_STATE_LOADING marks idle, when
     * another load may start.
     */
    enum class LoadingState {
        LOADING_IN_PROCESSES,
        ANY_STATE_LOADING
    }
}
