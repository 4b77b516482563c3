package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FsspPaymentBinding

internal suspend fun LifecycleOwner.collectValueText(
    state: Lifecycle.State,
    flow: Flow<String>,
    binding: FsspPaymentBinding
) = repeatOnLifecycle(state) {
    // FlowCollector is contravariant, so a String? collector can collect this non-null flow.
    flow.collect(
        object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                binding.valueView.setValueText(value)
            }
        }
    )
}
