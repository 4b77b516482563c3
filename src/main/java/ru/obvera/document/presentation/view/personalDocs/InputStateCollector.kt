/*
 * Collects the string flow only while the lifecycle owner is at least in the given state, and
 * passes each value to a new InputStateEmitter.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InputStateCollector(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<String>, private val fragment: SnilsEditingV2Fragment) {

    suspend fun invokeWithScope(coroutineScope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below the state, restarts
        // it on re-entry, and suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(InputStateEmitter(fragment))
        }
    }

}
