/*
 * Collects a hint flow while the owner is at least in the given state and hands each value to a
 * HintTextEmitter built over the binding.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.databinding.ContentBinding

object PhoneInputStateObserver {

    suspend fun observe(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        phoneHintFlow: Flow<Any?>,
        extractedBinding: ContentBinding
    ) {
        // Suspends until the owner is destroyed and restarts collection each time the state is
        // reached again.
        owner.repeatOnLifecycle(state) {
            phoneHintFlow.collect(HintTextEmitter(extractedBinding))
        }
    }
}
