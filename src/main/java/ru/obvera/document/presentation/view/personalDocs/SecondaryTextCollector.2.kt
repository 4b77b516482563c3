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
        // Same as the primary collector, but each emitted string replaces the secondary input's
        // text.
        collect { fragment.viewModel.secondaryInput().text().update(it) }
    }
}
