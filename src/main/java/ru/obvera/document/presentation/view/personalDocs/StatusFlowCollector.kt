/*
 * Collects the status flow into a new StatusEmitter and suspends until the flow completes or the
 * coroutine is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow
import ru.obvera.document.presentation.data.DocumentStatus

suspend inline fun StatusFlowCollector(
    flow: Flow<DocumentStatus?>,
    fragment: SnilsEditingV2Fragment
) {
    flow.collect(StatusEmitter(fragment))
}
