/*
 * Collects the Boolean flow until it completes, passing each value unchanged to the collector via
 * EmailStatusCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EmailStatusCollection(
    flow: Flow<Boolean>,
    collector: FlowCollector<Boolean>,
) = flow.collect(EmailStatusCollector(collector))
