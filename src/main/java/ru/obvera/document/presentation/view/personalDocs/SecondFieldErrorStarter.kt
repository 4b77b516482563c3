/*
 * Collects EditBottomMessage values into a SecondFieldErrorEmitter while owner is at least in
 * state; repeatOnLifecycle cancels collection below it and restarts it with a new emitter.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

private suspend fun startSecondFieldError(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<EditBottomMessage>,
    fragment: RfPassportEditingFragment
) = owner.repeatOnLifecycle(state) { flow.collect(SecondFieldErrorEmitter(fragment)) }
