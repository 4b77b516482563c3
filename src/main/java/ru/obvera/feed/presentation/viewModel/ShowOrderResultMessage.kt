/*
 * Reports the outcome of an order confirmation request, using a network result fixed at
 * construction. run hides the loading indicator. On success it sends the OrderConfirmed event and
 * shows an info message; on failure it shows an error message.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.model.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed.R
import ru.obvera.feed.presentation.viewModel.contract.OrderDetailsEvent

/**
 * Скрывает индикатор загрузки и показывает сообщение о результате подтверждения заказа
 */
internal class ShowOrderResultMessage(
    private val model: OrderDetailsViewModel,
    private val result: NetworkResult<ApiResponse>
) {

    fun run() {
        // The indicator is hidden before the branch, so it is dismissed on both success and
        // failure.
        LoadingIndicator.hide(model)
        if (result.isSuccess()) {
            // The event is sent only on success; the failure branch sends no event and only shows
            // the message.
            model.sendEvent(OrderDetailsEvent.OrderConfirmed)
            UiMessages.showMessage(
                model,
                R.string.confirm_order_success_message,
                MessageType.INFO
            )
        } else {
            UiMessages.showMessage(
                model,
                R.string.order_im_error_message,
                MessageType.ERROR
            )
        }
    }
}
