/*
 * Sets the input field's enabled state from each emitted Boolean.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.CardFormViews

class EnabledStateEmitter(
    private val binding: CardFormViews
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Inverted: true disables the field and false enables it.
        binding.inputField.isEnabled = !value
    }
}
