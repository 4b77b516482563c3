/*
 * Wraps a filter flow so each filter first reloads feeds from the start and refreshes banners
 * before reaching the collector.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.data.filter.FeedFilter

class FilteredFeedFlow(
    private val flow: Flow<FeedFilter>,
    private val model: FeedListWidgetViewModel,
) : Flow<FeedFilter> {

    override suspend fun collect(collector: FlowCollector<FeedFilter>) {
        flow.collect(FilteredFeedCollector(collector, model))
    }
}
