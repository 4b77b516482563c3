package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {

    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        // Suspends until the owner is destroyed; each time it reaches state, collection restarts,
        // and it is cancelled below state.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(PrimaryTextEmitter(fragment))
        }
    }
}
