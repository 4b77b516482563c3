/*
 * Collects the given flow into a GenderRadioCollector, suspending until the flow completes or the
 * calling coroutine is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class GenderFlowCollector<T>(
    private val flow: Flow<T>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runInScope(scope: CoroutineScope) {
        flow.collect(GenderRadioCollector<T>(fragment))
    }
}
