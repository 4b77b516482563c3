package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Сброс состояния загрузки
 *
 * @param state любое состояние на вход
 */
internal object ResetFlagOnSuccess : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // The flag reset here is loading, set to false; other fields stay unchanged.
        return state.copy(
            isLoading = false
        )
    }
}
