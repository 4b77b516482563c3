package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PaymentDetailsBinding

internal class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val binding: PaymentDetailsBinding,
    private val fragment: PaymentDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Restarts the hint block each time the owner reaches state and cancels it when the owner
        // drops below it.
        owner.repeatOnLifecycle(state, HintStateContinuation(flow, binding, fragment))
    }
}
