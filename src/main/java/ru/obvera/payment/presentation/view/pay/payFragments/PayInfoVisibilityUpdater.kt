/*
 * Maps each FeeData emission onto the fee section of the pay screen. The loader shows only while
 * the state is CALCULATING. Otherwise isMultiPay chooses whether the single-payment root or the
 * multipay panel shows. Within them, each paired single and multi view for hint, fee and
 * no-commission shows only for its matching state.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel

class PayInfoVisibilityUpdater<T> (
    private val binding: PayFragmentBinding
) : FlowCollector<PayViewModel.FeeData> {

    override suspend fun emit(value: PayViewModel.FeeData) {
        binding.fpMcvPayInfoLoader.visibility =
            if (value.state == PayViewModel.FeeState.CALCULATING) View.VISIBLE
            else View.GONE
        // Reads the loader visibility set just above, so this assignment and the next must stay
        // after it. For example, CALCULATING hides both panels whatever isMultiPay is.
        binding.fpMcvPaymentInfoRoot.visibility =
            if (binding.fpMcvPayInfoLoader.visibility != View.VISIBLE && !value.isMultiPay) View.VISIBLE
            else View.GONE
        binding.fpMcvMultipayInfo.visibility =
            if (binding.fpMcvPayInfoLoader.visibility != View.VISIBLE && value.isMultiPay) View.VISIBLE
            else View.GONE
        binding.fpTvCommissionSingleDetails.visibility =
            if (value.state == PayViewModel.FeeState.HINT) View.VISIBLE
            else View.GONE
        binding.fpTvMultiCommissionHint.visibility =
            if (value.state == PayViewModel.FeeState.HINT) View.VISIBLE
            else View.GONE
        binding.fpTvMultiCommission.visibility =
            if (value.state == PayViewModel.FeeState.FEE) View.VISIBLE
            else View.GONE
        binding.fpTvOriginalCommission.visibility =
            if (value.state == PayViewModel.FeeState.FEE) View.VISIBLE
            else View.GONE
        binding.fpTvNoCommission.visibility =
            if (value.state == PayViewModel.FeeState.NONE) View.VISIBLE
            else View.GONE
        binding.fpTvMultiNoCommission.visibility =
            if (value.state == PayViewModel.FeeState.NONE) View.VISIBLE
            else View.GONE
    }
}
