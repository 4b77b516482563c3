/*
 * Fills the series-number field of a MilitaryIdEditingFragment from a string flow, and only while
 * the owner is at least in the given lifecycle state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class SeriesLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: MilitaryIdEditingFragment,
) {
    suspend fun runInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            // An empty field takes the value. A filled field keeps its text and goes to
            // onFieldAlreadyFilled, so values collected again after a lifecycle restart do not
            // overwrite it.
            flow.collect { value ->
                if (fragment.binding.fmeGuetSeriesNumber.inputText.isEmpty()) {
                    fragment.binding.fmeGuetSeriesNumber.inputText = value
                } else {
                    fragment.binding.fmeGuetSeriesNumber.run {
                        fragment.onFieldAlreadyFilled(this)
                    }
                }
            }
        }
    }
}
