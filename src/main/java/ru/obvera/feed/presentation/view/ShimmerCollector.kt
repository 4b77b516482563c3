/*
 * Drives the filter shimmer from a nullable flag. It collects directly in the caller's coroutine
 * with no lifecycle gating, until the flow completes or the caller is cancelled.
 */
package ru.obvera.feed.presentation.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * По значению флага показывает (`true`) или скрывает (`false`) шиммер фильтров виджета.
 */
class ShimmerCollector(
    private val flow: Flow<Boolean?>,
    private val widget: FeedListFragmentWidget,
) {
    suspend fun collect() {
        flow.collect(Handler(widget))
    }

    private class Handler(
        private val widget: FeedListFragmentWidget,
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // A null value matches neither branch and leaves the shimmer unchanged.
            if (value == true) widget.showFilterShimmerFor()
            if (value == false) widget.hideFilterShimmerFor()
        }
    }
}
