/*
 * Builds the loading form of the order details state: source document hidden, items replaced by
 * one loading placeholder, loading flag set.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.model.LoadingItem
import ru.obvera.feed.presentation.viewModel.model.OrderDetailsState

/**
 * Reduces state to loading
 *
 * @return reduced state
 */
internal fun OrderDetailsState.reduceToLoading(): OrderDetailsState {
    return copy(
        isSourceDocumentAvailable = false,
        items = listOf(LoadingItem),
        isLoadingData = true
    )
}
