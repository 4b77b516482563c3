package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner is at least in the given state.
private suspend fun <T> Flow<T>.runCollection(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: SnilsEditingV2Fragment,
    action: suspend SnilsEditingV2Fragment.(T) -> Unit,
) {
    // Suspends until the owner is destroyed. Collection is cancelled when the owner drops below
    // the state and starts again from the beginning when it returns.
    lifecycleOwner.repeatOnLifecycle(state) {
        collect { fragment.action(it) }
    }
}
