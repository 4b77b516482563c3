/*
 * Passes each Boolean to the widget's NewCardWidgetViewModel as the card-save setting, and hides
 * the keyboard when it is true.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard.NewCardWidgetViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class ConsentStateEmitter(
    private val widget: NewCardPayWidget
) : FlowCollector<Boolean> {
    /**
     * A viewModel of another type makes the cast throw.
     */
    override suspend fun emit(value: Boolean) {
        (widget.viewModel as NewCardWidgetViewModel).setCardSaveEnabled(value)
        // A false value leaves the keyboard as it is.
        if (value) widget.requireActivity().hideKeyboard()
    }
}
