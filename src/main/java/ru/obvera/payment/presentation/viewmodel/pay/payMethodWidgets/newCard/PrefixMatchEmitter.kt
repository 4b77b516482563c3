/*
 * Emits true when the card number begins with the fixed four-character prefix, otherwise false.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import kotlinx.coroutines.flow.FlowCollector

class PrefixMatchEmitter {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, cardNumber: String) {
        collector.emit(cardNumber.startsWith("5665"))
    }
}
