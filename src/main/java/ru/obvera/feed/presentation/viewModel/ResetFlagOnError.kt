package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Сброс состояния загрузки
 *
 * @param state любое состояние на вход
 */
internal object ResetFlagOnError : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Clears loading the same way as on success; no error data is kept in state.
        return state.copy(
            isLoading = false
        )
    }
}
