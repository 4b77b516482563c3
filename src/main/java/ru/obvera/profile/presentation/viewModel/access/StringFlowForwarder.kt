/*
 * Wraps a string flow so a caller can drain it into any collector it supplies.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StringFlowForwarder(
    private val flow: Flow<String>
) {
    suspend fun collectWith(collector: FlowCollector<String>) = flow.collect(collector)
}
