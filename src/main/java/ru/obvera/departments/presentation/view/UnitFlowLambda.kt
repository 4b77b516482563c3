/*
 * Collects the wrapped Unit flow into a given collector, relaying every emission through
 * UnitCollector.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitFlowLambda(private val flow: Flow<Unit>) {
    suspend fun collectFlow(collector: FlowCollector<Unit>) = flow.collect(UnitCollector(collector))
}
