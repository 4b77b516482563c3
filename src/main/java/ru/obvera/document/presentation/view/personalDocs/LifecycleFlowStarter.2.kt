package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: SnilsEditingV2Fragment
) {
    suspend fun invoke(unit: CoroutineScope) {
        // Suspends until lifecycleOwner is destroyed; collection is cancelled below state and
        // restarted from scratch each time state is reached.
        lifecycleOwner.repeatOnLifecycle(state) {
            // Only an empty field is filled, so typed text survives later emissions.
            flow.collect { input ->
                if (fragment.binding.b.inputText.isEmpty()) {
                    fragment.binding.b.inputText = input
                }
            }
        }
    }
}
