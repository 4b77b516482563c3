/*
 * Runs the generic FlowCollector inside repeatOnLifecycle, so collection stops below the given
 * state, restarts on re-entry, and suspends until the owner is destroyed.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> LifecycleOwner.LifecycleCollector(
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: SnilsEditingV2Fragment
) {
    repeatOnLifecycle(state) { FlowCollector(flow, fragment) }
}
