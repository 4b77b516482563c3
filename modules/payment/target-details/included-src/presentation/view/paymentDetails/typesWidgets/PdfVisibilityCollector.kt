package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FinePaymentBinding

/**
 * Needs only the binding; collection stops below state and restarts when the owner returns there.
 */
internal suspend fun Flow<Boolean>.collectPdfVisibility(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    binding: FinePaymentBinding
) = owner.repeatOnLifecycle(state) {
    collect(PdfVisibilityEmitter(binding))
}
