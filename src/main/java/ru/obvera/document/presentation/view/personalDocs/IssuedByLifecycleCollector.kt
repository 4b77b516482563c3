/*
 * Fills the issued-by field of a MilitaryIdEditingFragment from a string flow, and only while the
 * owner is at least in the given lifecycle state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class IssuedByLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: MilitaryIdEditingFragment,
) {
    suspend fun runInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            // Only an empty field takes the value, so text already there is never overwritten. A
            // value for a filled field goes to onFieldAlreadyFilled instead.
            flow.collect { value ->
                if (fragment.binding.fmeGuetIssuedBy.inputText.isEmpty()) {
                    fragment.binding.fmeGuetIssuedBy.inputText = value
                } else {
                    fragment.binding.fmeGuetIssuedBy.run {
                        fragment.onFieldAlreadyFilled(this)
                    }
                }
            }
        }
    }
}
