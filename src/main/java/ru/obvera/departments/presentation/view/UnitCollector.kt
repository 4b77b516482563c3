/*
 * Forwards each Unit value unchanged to the wrapped collector, adding no processing.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class UnitCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) =
        collector.emit(value)
}
