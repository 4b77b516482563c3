package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<String>.runCollection(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: SnilsEditingV2Fragment
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        // Each emitted string replaces the primary input's text. Collection restarts whenever the
        // owner re-enters the state.
        collect { fragment.viewModel.primaryInput().text().update(it) }
    }
}
