/*
 * Backs a widget that shows the first EQUEUE feed, a count of the remaining ones and a loading
 * flag, all exposed as read-only state flows. Each onResume calls loadFeeds, which runs the feeds
 * request and then the archive-counters request in viewModelScope and publishes the mapped
 * results. openSelectedFeed and openFeeds later hand the stored feed or the stored list to
 * FeedCoordinator.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.feed.data.useCaseParams.ArchiveCountersParams
import ru.obvera.feed.data.useCaseParams.GetFeedsParams
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.utils.mapper.FeedMapper
import ru.obvera.feed.presentation.usecase.GetArchiveCountersUseCase
import ru.obvera.feed.presentation.usecase.GetFeedsUseCase
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed.domain.feedList.hasPayableAmount

class EqueueWidgetViewModel @Inject constructor(
    private val getArchiveCountersUseCase: Provider<GetArchiveCountersUseCase>,
    private val getFeedsUseCase: Provider<GetFeedsUseCase>,
    private val resourcesProvider: Provider<Resources>,
    private val feedCoordinator: FeedCoordinator
) : BaseViewModelWidget() {

    /**
     * Stays null until a load returns at least one item, and keeps its last value when a later
     * load fails or comes back empty.
     */
    private val selectedFeed = MutableStateFlow<Feed?>(null)
    val selectedFeedFlow = selectedFeed.asStateFlow()

    private val widgetLoading = MutableStateFlow(true)
    val loadingFlow = widgetLoading.asStateFlow()

    /**
     * Starts empty and becomes null when the feeds response is null, so openFeeds can pass an
     * empty list or null.
     */
    private var feeds: List<Feed>? = emptyList()

    private val counter = MutableStateFlow(0)
    val counterFlow = counter.asStateFlow()

    override fun onResume() {
        super.onResume()
        loadFeeds()
    }

    fun loadFeeds() {
        widgetLoading.value = true
        viewModelScope.launch {
            val feedsResult =
                getFeedsUseCase.get().execute(
                    GetFeedsParams(
                        ots = listOf(CounterType.EQUEUE),
                    )
                )
            val countersResult =
                getArchiveCountersUseCase.get()
                    .execute(ArchiveCountersParams(CounterType.EQUEUE))
            // The state is updated only when both requests succeed; otherwise the earlier feed,
            // list and counter stay in place.
            if (feedsResult.isSuccess && countersResult.isSuccess) {
                val response = feedsResult.getOrNull()
                feeds = response?.let { FeedMapper.map(it, resourcesProvider.get()) }
                val item = response?.items?.firstOrNull()

                if (response == null || response.items == null || item == null) {
                    widgetLoading.value = false
                } else {
                    val feed = FeedMapper.map(item, resourcesProvider.get())
                    // The loading flag ends up as the feed's hasPayableAmount result rather than
                    // being cleared outright.
                    widgetLoading.value = feed.hasPayableAmount()
                    selectedFeed.value = feed
                }
                val feedsCountResponse = countersResult.getOrNull()
                // This counts the feeds other than the one shown: a total of 5 gives 4, and a
                // missing total gives -1.
                counter.value = ((feedsCountResponse?.total ?: 0) - 1)
            } else {
                widgetLoading.value = false
            }
            // Runs after either branch, so the indicator is hidden whether or not the requests
            // succeeded.
            LoadingIndicator.hide(this@EqueueWidgetViewModel)
        }
    }

    fun openSelectedFeed() {
        selectedFeedFlow.value?.let {
            feedCoordinator.openFeed(
                it.id,
                unread = it.unread
            )
        }
    }

    fun openFeeds() {
        feedCoordinator.showFeeds(feeds)
    }
}
