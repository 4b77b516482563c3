/*
 * Forwards each String to its downstream collector unchanged, waiting for that downstream emit.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector

class TextForwarder<T: Any>(
    private val downstream: FlowCollector<String>
): FlowCollector<String> {
    override suspend fun emit(value: String) = downstream.emit(value)
}
