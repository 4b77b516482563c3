/*
 * Fills the payment parameter view with a title from the pair's first value and validation text
 * from its second; a null pair or null value becomes an empty string.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding

private class ErrorVisibilityEmitter(
    private val binding: FineBinding
) : FlowCollector<Pair<String?, String?>?> {
    override suspend fun emit(value: Pair<String?, String?>?) {
        binding.ffPaymentParam.apply {
            setTitleText(value?.first ?: "")
            setWithValidation(value?.second ?: "")
        }
    }
}
