/*
 * Feeds error messages for the first edit field into the fragment's view, but only while a
 * lifecycle owner is at least in the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

class FirstErrorCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EditBottomMessage>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {

    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        // Suspends until the owner is destroyed, and restarts collection with a new
        // FirstErrorDisplay each time the owner reaches the state again.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(FirstErrorDisplay(fragment))
        }
    }
}
