/*
 * Applies each emitted amount to the pay screen. Both commission text views get the value through
 * AmountFormatter, and both amount views show only when AmountChecks.hasValue accepts it and it is
 * not zero.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.payment.utils.AmountChecks

class AmountUpdater<T> (
    private val binding: PayFragmentBinding
) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        AmountFormatter.format(binding.fpTvMultiCommission, value)
        AmountFormatter.format(binding.fpTvOriginalCommission, value)
        // A value of 0.0 hides both views even when hasValue accepts it.
        binding.fpTvPayAmount.visibility =
            if (AmountChecks.hasValue(value) && value != 0.0) View.VISIBLE
            else View.GONE
        binding.fpTvOriginalAmount.visibility =
            if (AmountChecks.hasValue(value) && value != 0.0) View.VISIBLE
            else View.GONE
    }
}
