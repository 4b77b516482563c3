/*
 * Collects the given flow into this collector, relaying each string unchanged through
 * EmailCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emailFlowCollect(flow: Flow<String>) {
    flow.collect(EmailCollector(this))
}
