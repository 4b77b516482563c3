/*
 * Collects the fourth field's error flow, passing every message to a FourthFieldErrorEmitter bound
 * to the fragment.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

internal class FourthFieldErrorCollector(
    private val flow: Flow<EditBottomMessage?>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {

    /**
     * Suspends until the flow completes or the caller is cancelled.
     */
    suspend fun runSuspend() {
        flow.collect(FourthFieldErrorEmitter(fragment))
    }
}
