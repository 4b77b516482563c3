/*
 * Passes each emitted filter unchanged to the wrapped collector, suspending until it finishes.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.data.model.FeedFilter

class FeedEmitter(
    private val collector: FlowCollector<FeedFilter>,
) : FlowCollector<FeedFilter> {

    override suspend fun emit(value: FeedFilter) = collector.emit(value)
}
