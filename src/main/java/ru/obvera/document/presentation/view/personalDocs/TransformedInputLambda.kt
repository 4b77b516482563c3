/*
 * Collects the flow directly with no lifecycle gating and feeds every value to
 * TransformedInputEmitter, and the call suspends until the flow completes.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TransformedInputLambda(private val flow: Flow<String>, private val fragment: SnilsEditingV2Fragment) {

    suspend fun invokeWithScope(coroutineScope: CoroutineScope) {
        flow.collect(TransformedInputEmitter(fragment))
    }

}
