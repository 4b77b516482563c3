/*
 * Wraps a downstream collector and filters what reaches it.
 */
package ru.obvera.address.presentation.view.address

import kotlinx.coroutines.flow.FlowCollector

/**
 * Слушатель принимающий непустые строки.
 */

class NonEmptyStringCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null and empty values are dropped, but a whitespace-only string like " " still passes.
        if (!value.isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
