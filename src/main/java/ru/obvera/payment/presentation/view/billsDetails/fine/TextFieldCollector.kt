/*
 * Writes every emitted string straight into the title view, with no filtering or visibility
 * change.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding

internal class TextFieldCollector(
    private val binding: FineBinding
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        binding.titleView.setText(value)
    }
}
