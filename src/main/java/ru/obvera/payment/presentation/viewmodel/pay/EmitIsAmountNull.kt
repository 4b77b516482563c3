/*
 * Emits true only when no amount is given; zero still emits false.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitIsAmountNull(amount: Double?) =
    emit(amount == null)
