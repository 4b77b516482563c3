/*
 * Copies strings from a flow into binding.c's inputText on SnilsEditingV2Fragment, but only while
 * the owner's lifecycle is at least the given state and only when that text is still empty.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FieldCLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: SnilsEditingV2Fragment
) {
    suspend fun invoke(unit: CoroutineScope) {
        // repeatOnLifecycle starts the block when the owner reaches state and cancels it when the
        // owner drops below. It restarts on each return, so invoke suspends until the owner is
        // destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { input ->
                if (fragment.binding.c.inputText.isEmpty()) {
                    fragment.binding.c.inputText = input
                }
            }
        }
    }
}
