/*
 * Holds a String flow and, when collectInto runs, collects it into the given collector through a
 * StringForwarder, passing every value unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringForwardLambda(private val flow: Flow<String>) {
    suspend fun collectInto(collector: FlowCollector<String>) {
        flow.collect(StringForwarder<String>(collector))
    }
}
