package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Установка состояния загрузки
 *
 * @param state любое состояние на вход
 * @return loading
 */
internal object SetShowingState : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Only loading changes, to true; other fields keep their input values.
        return state.copy(isLoading = true)
    }
}
