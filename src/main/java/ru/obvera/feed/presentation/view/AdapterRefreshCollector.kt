/*
 * Refreshes the widget's feed adapter while the owner's lifecycle is at least the given state.
 * collect runs a new Block under repeatOnLifecycle, Block collects the flow into Handler, and
 * Handler redraws the adapter.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * При каждом значении потока вызывает `notifyDataSetChanged` у адаптера виджета.
 */
class AdapterRefreshCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: FeedListFragmentWidget,
) {
    /**
     * Suspends until the owner's lifecycle is destroyed. Each time the lifecycle re-enters the
     * state, the flow is collected again from the start.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            Block(flow, widget).collect()
        }
    }

    private class Block(
        private val flow: Flow<Boolean>,
        private val widget: FeedListFragmentWidget,
    ) {
        suspend fun collect() {
            flow.collect(Handler(widget))
        }
    }

    private class Handler(
        private val widget: FeedListFragmentWidget,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The Boolean is ignored, so false triggers the same full redraw as true.
            widget.feedAdapter.notifyDataSetChanged()
        }
    }
}
