/*
 * Collects EditBottomMessage values into a FirstFieldErrorEmitter only while owner is at least in
 * state, stopping below it and restarting above it.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

private suspend fun startFirstFieldError(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<EditBottomMessage>,
    fragment: RfPassportEditingFragment
) = owner.repeatOnLifecycle(state) {
    // Each restart builds a new FirstFieldErrorEmitter instance.
    flow.collect(FirstFieldErrorEmitter(fragment))
}
