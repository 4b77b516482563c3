/*
 * Pushes each emitted list of visits into the widget's filter adapter. It then reads the view
 * model's last load state and either shows a paging error or requests the next filter page.
 * Collection runs only while the owner is at least in the given state.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.feed.presentation.viewModel.FeedListWidgetViewModel

internal class ListLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<VisitForFeed?>>,
    private val widget: FeedListFragmentWidget
) {

    suspend fun runInScope(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state = state) {
            flow.collect { list ->
                widget.filterAdapter.setupItems(list)
                // The cast requires the widget's view model to be a FeedListWidgetViewModel; any
                // other type throws ClassCastException here.
                val lastLoadState = (widget.viewModel as FeedListWidgetViewModel)
                    .uiStateFlow
                    .getLastState()
                    .getUIStateValue()
                // After new items arrive, either show the paging error or request the next page
                when {
                    // The paging error takes priority: when it is the last state, needsUpdate is
                    // not consulted and no page is requested.
                    lastLoadState == FeedListWidgetViewModel.LoadState.PAGING_ERROR -> {
                        widget.showFilterPagingErrorFor()
                    }
                    (widget.viewModel as FeedListWidgetViewModel).needsUpdate() -> {
                        // Reached only when the last state is not PAGING_ERROR and needsUpdate
                        // returns true; otherwise the emission just refreshes the adapter.
                        widget.loadNextFilterPageFor()
                    }
                }
            }
        }
    }
}
