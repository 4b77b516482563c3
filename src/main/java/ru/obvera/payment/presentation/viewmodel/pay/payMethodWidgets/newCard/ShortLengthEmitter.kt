/*
 * Emits true while the card number is shorter than six characters, for example "12345".
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import kotlinx.coroutines.flow.FlowCollector

class ShortLengthEmitter {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, cardNumber: String) {
        collector.emit(cardNumber.length < 6)
    }
}
