package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FsspPaymentBinding
import ru.obvera.payment.utils.ButtonStateUtils

/**
 * Collection runs only while the owner is at least in state; this call suspends until the owner is
 * destroyed.
 */
internal suspend fun LifecycleOwner.collectNameText(
    state: Lifecycle.State,
    flow: Flow<String>,
    binding: FsspPaymentBinding
) = repeatOnLifecycle(state) {
    // FlowCollector is contravariant, so the String? collector accepts this non-null flow.
    flow.collect(
        object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                ButtonStateUtils.setText(binding.nameTextView, value)
            }
        }
    )
}
