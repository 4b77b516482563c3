package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.data.filter.FeedFilter

/** Перезагружает ленту и баннеры на каждый новый фильтр и передаёт его дальше */
class FilteredFeedCollector(
    private val collector: FlowCollector<FeedFilter>,
    private val model: FeedListWidgetViewModel,
) : FlowCollector<FeedFilter> {

    /**
     * Feeds are reloaded from the first page and banners refreshed before the filter reaches the
     * downstream collector.
     */
    override suspend fun emit(value: FeedFilter) {
        model.loadFeeds(fromBeginning = true, isFromSwipeRefresh = false)
        model.refreshBanners()
        collector.emit(value)
    }
}
