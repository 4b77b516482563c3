/*
 * Collects ButtonModel updates for the textButton while the owner is in the given state, in the
 * same way as collectPhoneState but with PhoneTextStateEmitter.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.i.ButtonModel

suspend fun collectPhoneTextState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ButtonModel>,
    binding: ContentBinding
) {
    // Collection stops when the lifecycle drops below the state and restarts with a new emitter
    // when the lifecycle returns.
    owner.repeatOnLifecycle(state) { flow.collect(PhoneTextStateEmitter(binding)) }
}
