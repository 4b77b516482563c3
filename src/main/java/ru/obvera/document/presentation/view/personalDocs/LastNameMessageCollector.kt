/*
 * Collects bottom messages while the lifecycle owner is at least in the given state, and
 * LastNameMessageEmitter shows each one on the last-name field.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

class LastNameMessageCollector(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<EditBottomMessage>, private val fragment: SnilsEditingV2Fragment) {

    suspend fun invokeWithScope(coroutineScope: CoroutineScope) {
        // When the lifecycle drops below the state, collection is cancelled, and each re-entry
        // starts a fresh collect with a new emitter.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(LastNameMessageEmitter(fragment))
        }
    }

}
