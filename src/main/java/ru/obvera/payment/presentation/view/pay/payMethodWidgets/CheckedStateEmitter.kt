/*
 * Writes each emitted Boolean straight to the checkbox's checked state; repeated equal values just
 * set it again.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.CardFormViews

class CheckedStateEmitter(
    private val binding: CardFormViews
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.checkBox.isChecked = value
    }
}
