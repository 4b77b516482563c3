/*
 * Runs collection of the nullable amount flow into the pay screen binding only while owner is at
 * least state. repeatOnLifecycle cancels the block below state and restarts it with a fresh
 * AmountFlowCollector when it returns.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding

class AmountCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Double?>,
    private val binding: PayFragmentBinding
) {
    /**
     * Suspends until the owner is destroyed, so call it from its own coroutine.
     */
    suspend fun runSuspend() {
        owner.repeatOnLifecycle(state) {
            AmountFlowCollector(flow, binding).runSuspend()
        }
    }
}
