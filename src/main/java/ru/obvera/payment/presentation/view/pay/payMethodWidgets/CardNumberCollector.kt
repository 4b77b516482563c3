/*
 * Applies each value emitted by a flow to the card form, choosing the target view by the value's
 * runtime type.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.CardFormViews

/**
 * Коллектор формы карты: логический флаг пишется в чекбокс, строка — ошибка номера карты.
 */
class CardNumberCollector<T>(
    private val binding: CardFormViews
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type match no branch and are ignored.
        when (value) {
            is Boolean -> binding.checkBox.isChecked = value
            is String -> with(value) {
                // An empty string hides the error instead of showing blank text.
                if (isNotEmpty()) {
                    binding.lvncEtCardNumber.showErrorText(this)
                } else {
                    binding.lvncEtCardNumber.hideError()
                }
            }
        }
    }
}
