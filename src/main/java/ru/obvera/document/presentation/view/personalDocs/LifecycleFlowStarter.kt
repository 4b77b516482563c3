package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowStarter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: RfPassportEditingFragment
) {
    /**
     * Suspends until the owner is destroyed; the block runs each time the lifecycle reaches the
     * state and is cancelled when it drops below it.
     */
    suspend fun runCollect(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) { IssuedByCollector(flow, fragment).runCollect(this) }
    }
}
