/*
 * Ties citizenship collection to the owner's lifecycle: repeatOnLifecycle starts a new
 * CitizenshipFlowCollector whenever the owner reaches the given state and cancels it when the
 * lifecycle drops below that state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CitizenshipLifecycleLauncher<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) { CitizenshipFlowCollector(flow, fragment).runInScope(this) }
    }
}
