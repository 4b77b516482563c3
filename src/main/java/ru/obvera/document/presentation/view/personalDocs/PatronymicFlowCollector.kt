/*
 * Suspends while it collects the flow into a new PatronymicEmitter, until the flow completes or
 * collection is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow

class PatronymicFlowCollector(
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun invokeWithScope() {
        flow.collect(PatronymicEmitter(fragment))
    }
}
