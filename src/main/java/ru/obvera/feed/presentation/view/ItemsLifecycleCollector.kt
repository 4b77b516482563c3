/*
 * Restarts paging-data collection each time the lifecycle owner reaches the given state, handing
 * the flow and widget to ItemsFlowCollector.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ItemsLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<PagingData<VisitForFeedItem>>,
    private val widget: FeedListFragmentWidget
) {

    suspend fun runInScope(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state = state) {
            // A fresh collector is built on every restart and runs in the repeat block's scope, so
            // it is cancelled whenever the owner drops below state.
            val itemsFlowCollector = ItemsFlowCollector(flow, widget)
            itemsFlowCollector.runInScope(this)
        }
    }
}
