/*
 * Emits true while today is earlier than the repository's deadline. On the deadline day itself,
 * isBefore gives false.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

suspend fun FlowCollector<Boolean>.emitBeforeToday() =
    emit(LocalDate.now().isBefore(PaymentRepository.getDeadline()))
