/*
 * Sets the pay screen toolbar title to each emitted string, so the latest emission is what shows.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding

class TitleUpdater<T> (
    private val binding: PayFragmentBinding
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        binding.fpToolbar.title = value
    }
}
