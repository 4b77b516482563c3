/*
 * Replaces only the overlay state of the given details state with the overlay passed at
 * construction and leaves every other field unchanged.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.presentation.viewModel.contract.OrderDetailsOverlayState
import ru.obvera.feed.presentation.viewModel.contract.OrderDetailsState

/**
 * Обновление overlay-плашки
 *
 * @param overlay состояние плашки
 */
internal class WithStatusOverlay(
    private val overlay: OrderDetailsOverlayState
) : (OrderDetailsState) -> OrderDetailsState {
    override fun invoke(state: OrderDetailsState) = state.copy(
        overlayState = overlay
    )
}
