package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Сброс состояния загрузки
 *
 * @param state любое состояние на вход
 * @return !loading
 */
internal object ResetStateOnError : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Same as the success variant: the error is not stored and only loading is cleared.
        return state.copy(
            isLoading = false
        )
    }
}
