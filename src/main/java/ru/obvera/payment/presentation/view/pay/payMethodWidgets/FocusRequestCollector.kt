/*
 * Collects a flow of Event-wrapped Booleans into FocusRequestEmitter, which may move focus to the
 * input field; suspends until the flow ends.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event
import ru.obvera.payment.binding.CardFormViews

class FocusRequestCollector(
    private val flow: Flow<Event<Boolean>>,
    private val binding: CardFormViews
) {
    suspend fun runCoroutine(scope: CoroutineScope) = flow.collect(FocusRequestEmitter(binding))
}
