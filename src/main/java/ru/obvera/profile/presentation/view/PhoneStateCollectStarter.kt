/*
 * Runs PhoneStateEmitter over a flow of ButtonModel values for as long as the owner stays in the
 * given lifecycle state.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.i.ButtonModel

suspend fun collectPhoneState(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<ButtonModel>,
        binding: ContentBinding
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so the caller's coroutine stays
    // suspended here, and each restart builds a fresh emitter on the same binding.
    owner.repeatOnLifecycle(state) { flow.collect(PhoneStateEmitter(binding)) }
}
