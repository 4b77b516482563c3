/*
 * Collects the flow into a new FirstNameEmitter and suspends until the flow completes or the
 * coroutine is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

suspend inline fun FirstNameFlowCollector(
    flow: Flow<EditBottomMessage>,
    fragment: SnilsEditingV2Fragment
) {
    flow.collect(FirstNameEmitter(fragment))
}
