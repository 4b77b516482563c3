/*
 * Collects the nullable gender flow while the lifecycle owner is at least in the given state, and
 * RadioSelectionEmitter checks the matching radio button.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.prefs.user.UserGender

class RadioSelectionCollector(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<UserGender.Gender?>, private val fragment: SnilsEditingV2Fragment) {

    suspend fun invokeWithScope(coroutineScope: CoroutineScope) {
        // When the lifecycle drops below the state, collection is cancelled, and on re-entry it
        // starts again with a new emitter.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(RadioSelectionEmitter(fragment))
        }
    }

}
