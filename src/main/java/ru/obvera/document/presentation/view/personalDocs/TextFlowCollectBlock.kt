/*
 * Collects the text flow so each string is formatted and stored in the fragment's issue date
 * field.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, passing each value to [TextFlowCollector.emit].
 */
class TextFlowCollectBlock(
    private val flow: Flow<String>,
    private val fragment: MilitaryIdEditingFragment
) {
    suspend fun launchCollection(scope: CoroutineScope) {
        // Suspends here until the flow ends or the calling coroutine is cancelled.
        flow.collect(TextFlowCollector(fragment))
    }
}
