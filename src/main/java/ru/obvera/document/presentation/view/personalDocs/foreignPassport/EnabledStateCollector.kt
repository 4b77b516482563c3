/*
 * Copies each Boolean from the flow onto the enabled state of the fragment's button, collecting
 * only while the owner is at least in minState.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun EnabledStateCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: ForeignPassportEditingFragment
) {
    owner.repeatOnLifecycle(minState) {
        flow.collect {
            fragment.binding.ffpIncButton.button.isEnabled = it
        }
    }
}
