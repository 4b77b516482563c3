/*
 * Holds a String flow and, when collectInto runs, collects it into the given collector through a
 * TextForwarder, passing every value unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TextForwardLambda(private val flow: Flow<String>) {
    suspend fun collectInto(collector: FlowCollector<String>) {
        flow.collect(TextForwarder<String>(collector))
    }
}
