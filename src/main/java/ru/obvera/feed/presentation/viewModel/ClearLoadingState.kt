package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState

/**
 * Очистка состояния загрузки
 *
 * @param state любое состояние на вход
 * @return !loading
 */
internal object ClearLoadingState : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState): OrderDetailsState {
        // Same result as SetNotArchivedState: loading becomes false and the other fields are kept.
        return state.copy(
            isLoading = false
        )
    }
}
