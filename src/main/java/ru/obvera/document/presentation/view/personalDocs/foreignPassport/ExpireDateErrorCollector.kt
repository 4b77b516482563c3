/*
 * Feeds each message from the error flow to an ExpireDateErrorEmitter, which shows it as a field
 * error on the fragment.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

internal class ExpireDateErrorCollector(
    private val flow: Flow<EditBottomMessage>,
    private val fragment: ForeignPassportEditingFragment
) {

    /**
     * Suspends the caller until the flow completes or its coroutine is cancelled; every emitted
     * value goes to the one emitter built here.
     */
    suspend operator fun invoke(scope: CoroutineScope) = flow.collect(ExpireDateErrorEmitter(fragment))
}
