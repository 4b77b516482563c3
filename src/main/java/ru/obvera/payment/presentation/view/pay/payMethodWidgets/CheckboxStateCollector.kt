/*
 * Feeds a Boolean flow into CardNumberCollector, so every emitted flag sets the form's checkbox;
 * collection suspends until the flow completes or is cancelled.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.CardFormViews

class CheckboxStateCollector(
    private val flow: Flow<Boolean>,
    private val binding: CardFormViews
) {
    suspend fun runCoroutine(scope: CoroutineScope) = flow.collect(CardNumberCollector(binding))
}
