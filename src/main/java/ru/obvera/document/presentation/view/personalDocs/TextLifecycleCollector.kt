package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Uses `repeatOnLifecycle`, so the block runs every time the lifecycle
 * enters the chosen state and is cancelled every time the lifecycle leaves that state.
 * The block runs [TextFlowCollectBlock].
 */
class TextLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: MilitaryIdEditingFragment
) {
    suspend fun launchCollection(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, so run this in
        // its own coroutine; each entry into the state builds a new block.
        owner.repeatOnLifecycle(state) {
            TextFlowCollectBlock(flow, fragment).launchCollection(this)
        }
    }
}
