/*
 * Fills binding.d's inputText on SnilsEditingV2Fragment from a flow of strings, collecting only
 * while the lifecycle owner is at least the given state and writing only into empty text.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FieldDLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: SnilsEditingV2Fragment
) {
    suspend fun invoke(unit: CoroutineScope) {
        // Each time the owner re-enters state, collection starts afresh. A field cleared in the
        // meantime can therefore be refilled by a new emission.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { input ->
                if (fragment.binding.d.inputText.isEmpty()) {
                    fragment.binding.d.inputText = input
                }
            }
        }
    }
}
