/*
 * Applies load-state events to the widget while the owner's lifecycle is at least the given state.
 * collect restarts a Block under repeatOnLifecycle, and Block collects the flow into Handler.
 * Handler hands each Event an Applier, which calls applyState with whatever LoadState it receives.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.event.Event
import ru.obvera.feed.presentation.viewModel.FeedListWidgetViewModel

/**
 * Подписывается на поток событий состояния и передаёт их в [FeedListFragmentWidget.applyState].
 */
class StateEventCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Event<FeedListWidgetViewModel.LoadState>>,
    private val widget: FeedListFragmentWidget,
) {
    /**
     * Suspends until the owner is destroyed. Below the state, collection is cancelled; on return,
     * a new Block starts.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            Block(flow, widget).collect()
        }
    }

    private class Block(
        private val flow: Flow<Event<FeedListWidgetViewModel.LoadState>>,
        private val widget: FeedListFragmentWidget,
    ) {
        suspend fun collect() {
            flow.collect(Handler(widget))
        }
    }

    private class Handler(
        private val widget: FeedListFragmentWidget,
    ) : FlowCollector<Event<FeedListWidgetViewModel.LoadState>> {
        override suspend fun emit(value: Event<FeedListWidgetViewModel.LoadState>) {
            // The widget gets a state only if handle invokes the Applier.
            value.handle(Applier(widget))
        }
    }

    private class Applier(
        private val widget: FeedListFragmentWidget,
    ) : (FeedListWidgetViewModel.LoadState) -> Unit {
        override fun invoke(state: FeedListWidgetViewModel.LoadState) {
            widget.applyState(state)
        }
    }
}
