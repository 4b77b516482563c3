/*
 * Feeds each value from the flow to a fragment-bound emitter, suspending the caller until the flow
 * completes or is cancelled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, passing each value to [SecondInputValueEmitter.emit].
 */
class StateFlowCollectBlock(
    private val flow: Flow<Any?>,
    private val fragment: MilitaryIdEditingFragment
) {
    suspend fun launchCollection(scope: CoroutineScope) {
        // A new emitter is built on each call, so every restarted collection gets its own
        // instance.
        flow.collect(SecondInputValueEmitter(fragment))
    }
}
