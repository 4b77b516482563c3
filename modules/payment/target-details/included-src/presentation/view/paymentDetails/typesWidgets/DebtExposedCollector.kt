package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FsspPaymentBinding

internal suspend fun LifecycleOwner.collectDebtExposedVisibility(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    binding: FsspPaymentBinding
) = repeatOnLifecycle(state) {
    // Collection restarts on every entry into state, so the view is set again after each restart.
    flow.collect(
        object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False sets the view GONE, not INVISIBLE, so it also frees its layout space.
                binding.debtExposedView.isVisible = value
            }
        }
    )
}
