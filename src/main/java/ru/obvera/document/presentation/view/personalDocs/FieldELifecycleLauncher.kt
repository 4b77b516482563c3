/*
 * Feeds strings from a flow into binding.e's inputText on SnilsEditingV2Fragment, gated by the
 * lifecycle owner reaching the given state and by the text still being empty.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FieldELifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: SnilsEditingV2Fragment
) {
    suspend fun invoke(unit: CoroutineScope) {
        // Collection is cancelled whenever the lifecycle falls below state and relaunched when it
        // returns. The call returns only once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { input ->
                if (fragment.binding.e.inputText.isEmpty()) {
                    fragment.binding.e.inputText = input
                }
            }
        }
    }
}
