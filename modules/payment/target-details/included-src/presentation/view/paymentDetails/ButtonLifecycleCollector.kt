package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PaymentDetailsBinding

class ButtonLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: PaymentDetailsBinding
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Enabled state updates only while the owner is at least state. Suspends the caller until
        // the owner is destroyed.
        owner.repeatOnLifecycle(state) { ButtonFlowCollector(flow, binding).invokeInScope(this) }
    }
}
