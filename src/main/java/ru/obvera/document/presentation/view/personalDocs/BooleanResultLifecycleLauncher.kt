/*
 * Runs the Boolean focus-state collection only while the owner's lifecycle is at least the given
 * state, starting a fresh BooleanResultFlowCollector each time the lifecycle re-enters that state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class BooleanResultLifecycleLauncher<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) { BooleanResultFlowCollector(flow, fragment).runInScope(this) }
    }
}
