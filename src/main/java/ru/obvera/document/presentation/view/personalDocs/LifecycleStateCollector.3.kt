package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: RfPassportEditingFragment
) {
    /**
     * Runs the flow each time the owner reaches state and cancels it when the owner drops below;
     * returns only once the owner is destroyed.
     */
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            flow.collect()
        }
    }
}
