/*
 * Suspends while collecting the flow until it completes or the caller is cancelled, passing values
 * to a ThirdFlowCollector.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveThirdFlowCoroutine(
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        flow.collect(ThirdFlowCollector(fragment))
    }
}
