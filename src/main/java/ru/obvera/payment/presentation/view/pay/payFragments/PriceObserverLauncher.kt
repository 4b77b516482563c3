/*
 * Keeps the amount and full-price text views in step with a flow of Double prices. Each emitted
 * value goes through AmountFormatter.formatPrice into both views. Collection runs only while the
 * receiver's lifecycle is at least minActiveState.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.binding.PayFragmentBinding

internal class PriceObserverLauncher(
    private val receiver: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val actionCardsStateFlow: Flow<Double>,
    private val currentBinding: PayFragmentBinding
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Suspends until the receiver is destroyed. The collect block is cancelled below
        // minActiveState and restarted from a fresh collect when that state returns.
        receiver.repeatOnLifecycle(minActiveState) {

            actionCardsStateFlow.collect {

                // Both views get the same emitted value on every emission.
                AmountFormatter.formatPrice(
                    priceView = currentBinding.fpTvAmount,
                    value = it.toDouble()
                )

                AmountFormatter.formatPrice(
                    priceView = currentBinding.fpTvFullPrice,
                    value = it.toDouble()
                )
            }
        }
    }
}
