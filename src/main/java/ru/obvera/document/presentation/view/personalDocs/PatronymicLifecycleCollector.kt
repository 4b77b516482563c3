/*
 * Ties patronymic collection to the owner's lifecycle: PatronymicFlowCollector runs while the
 * state is at or above the given one, is cancelled below it, and restarts on return.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class PatronymicLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun invokeWithScope() {
        // Suspends the caller until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            PatronymicFlowCollector(flow, fragment).invokeWithScope()
        }
    }
}
