package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.CardFormViews

class CardNumberCollector(
    private val binding: CardFormViews
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emitted value is written to the checkbox, repeats included.
        binding.checkBox.isChecked = value
    }
}
