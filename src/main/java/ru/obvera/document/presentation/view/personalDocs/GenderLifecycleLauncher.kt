/*
 * Runs gender collection under repeatOnLifecycle, creating a new GenderFlowCollector each time the
 * owner reaches the given state and cancelling it when the lifecycle falls below that state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class GenderLifecycleLauncher<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) { GenderFlowCollector(flow, fragment).runInScope(this) }
    }
}
