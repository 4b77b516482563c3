/*
 * Collects fee data into a new PayInfoVisibilityUpdater, which sets the fee views' visibility for
 * each emission. It suspends until the flow ends or is cancelled.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel

class PayInfoCollector (
    private val flow: Flow<PayViewModel.FeeData>,
    private val binding: PayFragmentBinding
) {
    suspend fun runSuspend () {
        flow.collect(PayInfoVisibilityUpdater<PayViewModel.FeeData>(binding))
    }
}
