package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FinePaymentBinding

class LifecycleFlowCollector2<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,

    private val binding: FinePaymentBinding,
    private val widget: FinePaymentWidget
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, starting a new block each time
        // the lifecycle reaches state and cancelling it below.
        owner.repeatOnLifecycle(state) {
            LifecycleFlowBlock(flow, binding, widget).runCoroutine(this)
        }
    }
}
