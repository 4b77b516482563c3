/*
 * Collects the wrapped filter flow, handing each value through a FeedEmitter on to the given
 * collector.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.data.model.FeedFilter

class CollectFeedsCoroutine(
    private val flow: Flow<FeedFilter>,
) {

    suspend fun runSuspend(collector: FlowCollector<FeedFilter>) {
        flow.collect(FeedEmitter(collector))
    }
}
