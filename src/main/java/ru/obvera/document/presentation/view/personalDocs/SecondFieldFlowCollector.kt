/*
 * Suspends while collecting the flow, handing each emitted string to a SecondFieldValueEmitter for
 * the fragment.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow

internal class SecondFieldFlowCollector(
    private val flow: Flow<String>,
    private val fragment: RfPassportEditingFragment
) {
    suspend operator fun invoke() {
        flow.collect(SecondFieldValueEmitter(fragment))
    }
}
