/*
 * Passes each string from the flow to a new IssuedDateEmitter; collect suspends until the flow
 * ends or is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class IssuedDateCollector(
    private val flow: Flow<String>,
    private val fragment: RfPassportEditingFragment
) {
    suspend fun runCollect(scope: CoroutineScope) {
        flow.collect(IssuedDateEmitter(fragment))
    }
}
