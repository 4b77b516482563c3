package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Сброс состояния загрузки
 * @param state любое состояние на входе
 * @return !loading
 */
internal object SetNotArchivedState : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Only the loading flag changes, to false, so applying it twice gives the same state.
        return state.copy(
            isLoading = false
        )
    }
}
