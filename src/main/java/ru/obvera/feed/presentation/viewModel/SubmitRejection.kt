/*
 * Cancels an order via the repository, using the archived or active cancel call according to
 * isArchive, then on uiDispatcher reports the result: a CancelOrderSuccess event and info message,
 * or an error message.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.feed.R
import ru.obvera.feed.presentation.viewModel.model.FeedEvents

internal suspend fun OrderDetailsViewModel.submitRejection(
    isArchive: Boolean,
    orderId: Long
) {
    val deleteResult = if (isArchive) {
        feedRepository.cancelArchivedOrder(orderId)
    } else {
        feedRepository.cancelOrder(orderId)
    }

    withContext(uiDispatcher) {
        // Hidden before the result check, so loading ends on success and failure alike.
        hideLoading()
        if (deleteResult.isSuccess()) {
            sendEvent(FeedEvents.CancelOrderSuccess)
            showMessage(R.string.cancel_order_success_message, MessageType.INFO)
        } else {
            showMessage(R.string.cancel_order_reject_error, MessageType.ERROR)
        }
    }
}
