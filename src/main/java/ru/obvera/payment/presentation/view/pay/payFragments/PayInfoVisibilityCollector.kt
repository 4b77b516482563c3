/*
 * Ties collection of fee data to the owner's lifecycle. repeatOnLifecycle starts a fresh
 * PayInfoCollector each time owner reaches state and cancels it when the lifecycle falls below
 * state.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel

class PayInfoVisibilityCollector (
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<PayViewModel.FeeData>,
    private val binding: PayFragmentBinding
) {
    /**
     * Suspends until the owner is destroyed.
     */
    suspend fun runSuspend() {
        owner.repeatOnLifecycle(state) {
            PayInfoCollector(flow, binding).runSuspend()
        }
    }
}
