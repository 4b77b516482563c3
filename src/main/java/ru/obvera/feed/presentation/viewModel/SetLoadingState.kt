package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Установка состояния загрузки
 *
 * @param state любое состояние на вход
 * @return loading
 */
internal object SetLoadingState : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Idempotent: loading becomes true, and every other field of the state is kept.
        return state.copy(
            isLoading = true
        )
    }
}
