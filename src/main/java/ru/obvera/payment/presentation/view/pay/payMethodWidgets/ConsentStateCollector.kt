/*
 * Collects a Boolean flow into ConsentStateEmitter for the given widget, suspending until the flow
 * ends or is cancelled.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConsentStateCollector(
    private val flow: Flow<Boolean>,
    private val widget: NewCardPayWidget
) {
    suspend fun runCoroutine(scope: CoroutineScope) = flow.collect(ConsentStateEmitter(widget))
}
