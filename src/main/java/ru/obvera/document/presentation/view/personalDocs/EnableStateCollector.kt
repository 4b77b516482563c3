/*
 * Passes each Boolean from the flow to a new EnableStateEmitter; collect suspends until the flow
 * ends or is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EnableStateCollector(
    private val flow: Flow<Boolean>,
    private val fragment: RfPassportEditingFragment
) {
    suspend fun runCollect(scope: CoroutineScope) {
        flow.collect(EnableStateEmitter(fragment))
    }
}
