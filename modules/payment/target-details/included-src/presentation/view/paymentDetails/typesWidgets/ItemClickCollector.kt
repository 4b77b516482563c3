package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FinePaymentBinding

/**
 * Not lifecycle-bound: collects until the calling coroutine is cancelled.
 */
internal suspend fun Flow<String>.collectDownloadLayoutClick(
    binding: FinePaymentBinding,
    widget: FinePaymentWidget
) {
    collect(ItemClickEmitter(binding, widget))
}
