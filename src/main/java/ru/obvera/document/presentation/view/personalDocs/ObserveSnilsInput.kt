/*
 * Puts each SNILS string from the flow into the fragment's SNILS field, but only while that field
 * is still empty, collecting while the lifecycle is at least the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.databinding.SnilsEditingV2Binding

/**
 * Observer для вставки номера СНИЛС в соответствующее поле, пока оно пустое.
 */
internal suspend inline fun LifecycleOwner.observeSnilsInput(
    state: Lifecycle.State,
    flow: Flow<String>,
    fragment: SnilsEditingV2Fragment,
) = repeatOnLifecycle(state) {
    flow.collect { snils ->
        with(fragment.binding as SnilsEditingV2Binding) {
            // Once the field holds any text, typed or inserted, later emissions are dropped, so
            // user input is never overwritten.
            if (fsev2GuetSnils.inputText.isEmpty()) fsev2GuetSnils.setInputText(
                snils
            )
        }
    }
}
