package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Включение состояния загрузки
 * @param state любое состояние на входе
 * @return loading
 */
internal object SetArchivedState : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Only the loading flag changes; it becomes true whatever the input was.
        return state.copy(
            isLoading = true
        )
    }
}
