/*
 * Collects input text while the owner is at least in the given state and forwards each string to
 * the fragment's view model through PhoneNumberInputEmitter.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

object PhoneNumberInputObserver {

    suspend fun observe(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        inputFlow: Flow<String>,
        fragment: AddOrChangePhoneNumberFragment
    ) {
        // Each restart builds a new emitter, and collection ends when the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            inputFlow.collect(PhoneNumberInputEmitter(fragment))
        }
    }
}
