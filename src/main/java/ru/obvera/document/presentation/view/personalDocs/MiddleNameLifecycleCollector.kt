/*
 * Collects middle-name messages only while the owner is at least in the given state, because
 * repeatOnLifecycle cancels collection below that state and restarts it with a fresh emitter when
 * the state returns.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

suspend inline fun LifecycleOwner.MiddleNameLifecycleCollector(
    state: Lifecycle.State,
    flow: Flow<EditBottomMessage>,
    fragment: SnilsEditingV2Fragment
) {
    repeatOnLifecycle(state) { MiddleNameFlowCollector(flow, fragment) }
}
