/*
 * Collects the given flow into this collector, relaying each string unchanged through
 * SubTextCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.subTextFlowCollect(flow: Flow<String>) {
    flow.collect(SubTextCollector(this))
}
