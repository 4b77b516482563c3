/*
 * Collects the String flow until it completes, passing each value unchanged to the collector via
 * EmailTextCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EmailTextCollection(
    flow: Flow<String>,
    collector: FlowCollector<String>,
) = flow.collect(EmailTextCollector(collector))
