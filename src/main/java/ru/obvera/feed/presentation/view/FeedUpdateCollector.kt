/*
 * Passes flow values on to other UI parts. The outer collector casts each value to Bundle and
 * posts it as a fragment result under "feed_update_arguments". FilterUpdate collects a FeedFilter
 * flow only while the owner is at least in the given state, and hands each filter to the list
 * widget.
 */
package ru.obvera.feed.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.uicomponents.extensions.findFragmentManager

/**
 * Заполнитель обновления статуса запроса.
 *
 * @property fragment Фрагмент, из которого произошел вызов обновления статуса запроса.
 */
class FeedUpdateCollector<T>(private val fragment: EqueueDetailsFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The safe call drops the value with no error when findFragmentManager returns null.
        fragment.findFragmentManager()?.setFragmentResult("feed_update_arguments", value as Bundle)
    }

    /**
     * Вариант для виджета списка: передаёт каждое значение потока в [FeedListFragmentWidget.updateArchiveVisibility],
     * затем вызывает [FeedListFragmentWidget.setupViewsFor].
     */
    class FilterUpdate(
        private val owner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<FeedFilter>,
        private val widget: FeedListFragmentWidget,
    ) {
        suspend fun collect() {
            // repeatOnLifecycle suspends until the owner is destroyed. It cancels collection when
            // the owner drops below the state and starts again from the flow's start when the
            // state is reached again.
            owner.repeatOnLifecycle(state) {
                Block(flow, widget).collect()
            }
        }

        private class Block(
            private val flow: Flow<FeedFilter>,
            private val widget: FeedListFragmentWidget,
        ) {
            suspend fun collect() {
                flow.collect(Handler(widget))
            }
        }

        private class Handler(
            private val widget: FeedListFragmentWidget,
        ) : FlowCollector<FeedFilter> {
            override suspend fun emit(value: FeedFilter) {
                // Archive visibility is updated before setupViewsFor runs, so the view setup comes
                // after it.
                widget.updateArchiveVisibility(value)
                widget.setupViewsFor()
            }
        }
    }
}
