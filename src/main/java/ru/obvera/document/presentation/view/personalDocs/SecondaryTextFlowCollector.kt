/*
 * Collects strings into a SecondaryTextEmitter without lifecycle gating, suspending until the flow
 * completes or the caller is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SecondaryTextFlowCollector(
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        flow.collect(SecondaryTextEmitter(fragment))
    }

}
