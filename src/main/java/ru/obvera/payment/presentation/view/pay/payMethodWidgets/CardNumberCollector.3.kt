package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.databinding.CardFormViews

class CardNumberCollector(
    private val binding: CardFormViews
) : FlowCollector<String> {
    /**
     * An empty string means no card number error. Any other text is shown as the error.
     */
    override suspend fun emit(value: String) {
        with(value) {
            if (isNotEmpty()) {
                binding.lvncEtCardNumber.showError(this)
            } else {
                binding.lvncEtCardNumber.setNormalState()
            }
        }
    }
}
