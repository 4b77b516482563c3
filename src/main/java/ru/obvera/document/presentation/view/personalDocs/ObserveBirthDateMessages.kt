/*
 * Shows each validation message from the flow on the fragment's birth-date field, collecting only
 * while the lifecycle is at least the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.databinding.SnilsEditingV2Binding
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * Observer для валидации даты рождения.
 */
internal suspend inline fun LifecycleOwner.observeBirthDateMessages(
    state: Lifecycle.State,
    flow: Flow<EditBottomMessage>,
    fragment: SnilsEditingV2Fragment,
) = repeatOnLifecycle(state) {
    // The fragment's binding must be a SnilsEditingV2Binding, or the cast below throws on the
    // first message.
    flow.collect { message ->
        with(fragment.binding as SnilsEditingV2Binding) {
            fragment.showFieldError(fsev2GuetBirthDate, message)
        }
    }
}
