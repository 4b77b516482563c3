/*
 * Turns a nullable-string flow into a Flow<String> by filtering through NonEmptyStringCollector.
 */
package ru.obvera.address.presentation.view.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Поток принимающий непустые строки.
 */

class NonEmptyStringFlow(
    private val upstream: Flow<String?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream starts only when this flow is collected.
        upstream.collect(NonEmptyStringCollector(collector))
    }
}
