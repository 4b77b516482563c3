/*
 * Emits whether the chosen option is a new-card option. A null option emits false.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.fns.PayOption

suspend fun FlowCollector<Boolean>.emitIsNewCard(payOption: PayOption?) =
    emit(payOption?.isNewCardPayOption() ?: false)
