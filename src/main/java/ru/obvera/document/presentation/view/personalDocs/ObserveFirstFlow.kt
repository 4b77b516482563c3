/*
 * Routes the first field's text flow into the view model, collecting only while the owner's
 * lifecycle is at or above state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner's lifecycle reaches the given state.
class ObserveFirstFlow(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            // Each restart builds a fresh coroutine and collector, so a cold flow is collected
            // anew; this call returns only after the owner is destroyed.
            ObserveFirstFlowCoroutine(flow, fragment).runSuspend(this)
        }
    }
}
