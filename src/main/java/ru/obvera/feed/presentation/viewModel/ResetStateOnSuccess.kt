package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Сброс состояния загрузки
 *
 * @param state любое состояние на вход
 * @return !loading
 */
internal object ResetStateOnSuccess : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Does not look at the outcome; loading becomes false and all other fields are kept.
        return state.copy(
            isLoading = false
        )
    }
}
