/*
 * Collects code strings from the flow while the owner is in the given lifecycle state, and feeds
 * each one to the fragment's view model.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectPhoneCode(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String>, fragment: AddOrChangePhoneNumberFragment) {
    // repeatOnLifecycle starts the block each time the state is reached and cancels it when the
    // lifecycle falls below the state, so every restart builds a new PhoneCodeEmitter.
    owner.repeatOnLifecycle(state) { flow.collect(PhoneCodeEmitter(fragment)) }
}
