/*
 * Sets binding.f's inputText on SnilsEditingV2Fragment from each string a flow emits while the
 * lifecycle owner is at least the given state, but only if that text is empty.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FieldFLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: SnilsEditingV2Fragment
) {
    suspend fun invoke(unit: CoroutineScope) {
        // Collection is tied to state: it stops below it and starts over on return, and invoke
        // suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { input ->
                if (fragment.binding.f.inputText.isEmpty()) {
                    fragment.binding.f.inputText = input
                }
            }
        }
    }
}
