/*
 * Keeps the pay-amount and original-amount text views in step with a flow of Double amounts. Each
 * emitted value goes through AmountFormatter.formatAmount into both views. Collection runs only
 * while the receiver's lifecycle is at least minActiveState.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.binding.PayFragmentBinding

internal class PayAmountObserverLauncher(
    private val receiver: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val payAmountStateFlow: Flow<Double>,
    private val currentBinding: PayFragmentBinding
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // invoke does not return until the receiver reaches DESTROYED. Each time minActiveState is
        // reached again, a fresh collect starts, and it is cancelled on falling below that state.
        receiver.repeatOnLifecycle(minActiveState) {

            payAmountStateFlow.collect {

                // Both views receive the same emitted value, so they show one amount per emission.
                AmountFormatter.formatAmount(
                    amountView = currentBinding.fpTvPayAmount,
                    value = it.toDouble()
                )

                AmountFormatter.formatAmount(
                    amountView = currentBinding.fpTvOriginalAmount,
                    value = it.toDouble()
                )
            }
        }
    }
}
