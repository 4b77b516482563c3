/*
 * Keeps the empty-list message in step with the current feed filter, rewriting the widget's empty
 * text on each emission of the filter flow. Collection runs only while the lifecycle owner is at
 * least in the given state.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.feed.FeedResources
import ru.obvera.feed.data.model.FeedFilter

internal class EmptyLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<FeedFilter>,
    private val widget: FeedListFragmentWidget
) {

    suspend fun runInScope(scope: CoroutineScope) {
        // repeatOnLifecycle starts collection each time the owner reaches state and cancels it
        // when the owner drops below; the call suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state = state) {
            flow.collect { filter ->
                if (filter == FeedFilter.ARCHIVE) {
                    widget.binding.emptyText.text = widget.getString(
                        FeedResources.FeedStrings.feed_list_widget_filter_empty_archive,
                    )
                } else {
                    widget.binding.emptyText.text = widget.getString(FeedResources.FeedStrings.feed_list_widget_empty)
                }
            }
        }
    }
}
