/*
 * Collects statuses only while the owner is at least in the given state, because repeatOnLifecycle
 * cancels collection below that state and restarts it with a fresh StatusEmitter when the state
 * returns.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.presentation.data.DocumentStatus

suspend inline fun LifecycleOwner.StatusLifecycleCollector(
    state: Lifecycle.State,
    flow: Flow<DocumentStatus?>,
    fragment: SnilsEditingV2Fragment
) {
    repeatOnLifecycle(state) { StatusFlowCollector(flow, fragment) }
}
