/*
 * Forwards filter lists to the widget while the owner's lifecycle is at least the given state.
 * collect restarts a Block under repeatOnLifecycle, Block collects the flow into Handler, and
 * Handler calls applyFilters.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.data.model.FeedFilter

/**
 * Передаёт каждый полученный список в [FeedListFragmentWidget.applyFilters].
 */
class FeedListCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<FeedFilter>>,
    private val widget: FeedListFragmentWidget,
) {
    /**
     * Does not return until the owner's lifecycle is destroyed. Collection is cancelled whenever
     * the lifecycle drops below the state.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            Block(flow, widget).collect()
        }
    }

    private class Block(
        private val flow: Flow<List<FeedFilter>>,
        private val widget: FeedListFragmentWidget,
    ) {
        suspend fun collect() {
            flow.collect(Handler(widget))
        }
    }

    private class Handler(
        private val widget: FeedListFragmentWidget,
    ) : FlowCollector<List<FeedFilter>> {
        override suspend fun emit(value: List<FeedFilter>) {
            // Every list is passed on unchanged, including an empty one.
            widget.applyFilters(value)
        }
    }
}
