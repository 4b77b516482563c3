/*
 * Pushes strings from a flow into the secondary field's text in the fragment's view model,
 * collecting only while a lifecycle owner is at least in the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SecondaryTextCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {

    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(SecondaryTextEmitter(fragment))
        }
    }
}

/**
 * Runs the same lifecycle-gated collection, but writes each string into the secondary input of a
 * SnilsEditingV2Fragment's view model.
 */
private suspend fun Flow<String>.runCollection(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: SnilsEditingV2Fragment
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        collect { fragment.viewModel.secondaryInput().text().update(it) }
    }
}
