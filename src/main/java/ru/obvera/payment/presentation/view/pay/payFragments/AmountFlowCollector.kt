/*
 * Collects the amount flow into a new AmountUpdater, suspending until the flow completes or the
 * coroutine is cancelled.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding

class AmountFlowCollector (
    private val flow: Flow<Double?>,
    private val binding: PayFragmentBinding
) {
    suspend fun runSuspend() {
        flow.collect(AmountUpdater<Double?>(binding))
    }
}
