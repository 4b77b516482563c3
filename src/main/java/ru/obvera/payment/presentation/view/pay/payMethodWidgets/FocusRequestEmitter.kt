/*
 * Moves focus into the input field's text box when an emitted event holds true.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.event.Event
import ru.obvera.payment.binding.CardFormViews

class FocusRequestEmitter(
    private val binding: CardFormViews
) : FlowCollector<Event<Boolean>> {
    override suspend fun emit(value: Event<Boolean>) {
        // A false event does nothing; focus is never cleared here.
        if (value.peekContent()) binding.inputField.editText.requestFocus()
    }
}
