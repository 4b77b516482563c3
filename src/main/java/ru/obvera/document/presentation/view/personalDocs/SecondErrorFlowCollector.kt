/*
 * Collects second-field error messages into a SecondErrorDisplay with no lifecycle gating, so
 * runSuspend returns only when the flow completes or the calling coroutine is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

class SecondErrorFlowCollector(
    private val flow: Flow<EditBottomMessage>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        flow.collect(SecondErrorDisplay(fragment))
    }

}
