/*
 * Mirrors a nullable text flow into the binding's primary phone input through PhoneTextUpdater,
 * and collects only while the owner is at least in the given state.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.databinding.ContentBinding

object PhoneTextObserver {

    suspend fun observe(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        phoneTextFlow: Flow<String?>,
        extractedBinding: ContentBinding
    ) {
        // This call suspends until the owner is destroyed, so nothing after it in the same
        // coroutine runs before then.
        owner.repeatOnLifecycle(state) {
            phoneTextFlow.collect(PhoneTextUpdater(extractedBinding))
        }
    }
}
