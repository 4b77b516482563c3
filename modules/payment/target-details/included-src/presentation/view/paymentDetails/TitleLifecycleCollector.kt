package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PaymentDetailsBinding

class TitleLifecycleCollector(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<String>,
    val binding: PaymentDetailsBinding
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Each re-entry into state starts a fresh subscription to the flow. This call suspends
        // until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            TitleFlowCollector(flow, binding).invokeInScope(this)
        }
    }
}
