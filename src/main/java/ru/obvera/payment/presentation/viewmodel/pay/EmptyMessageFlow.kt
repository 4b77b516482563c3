/*
 * Maps each optional bottom message to whether its text is blank.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.data.EditBottomMessage

class EmptyMessageFlow(
    private val source: Flow<EditBottomMessage?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // A null message or null text gives false, so only present but blank or empty text
            // yields true.
            val emptyText = it?.text?.isBlank() ?: false
            collector.emit(emptyText)
        }
    }
}
