/*
 * Copies each Boolean from the flow onto the enabled flag of the fragment's confirm button while
 * the lifecycle is at least the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.databinding.SnilsEditingV2Binding

/**
 * Observer для отслеживания готовности подтверждения данных.
 */
internal suspend inline fun LifecycleOwner.observeConfirmEnabled(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: SnilsEditingV2Fragment,
) = repeatOnLifecycle(state) {
    flow.collect { enabled ->
        with(fragment.binding as SnilsEditingV2Binding) {
            // After a restart the button keeps its last state until the flow emits again.
            fsev2BtnConfirm.isEnabled = enabled
        }
    }
}
