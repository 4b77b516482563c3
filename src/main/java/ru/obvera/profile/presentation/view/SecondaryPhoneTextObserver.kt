/*
 * Feeds a nullable text flow into secondaryPhoneInput through SecondaryPhoneTextUpdater, starting
 * when the owner reaches the given state and cancelling below it.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.databinding.ContentBinding

object SecondaryPhoneTextObserver {

    suspend fun observe(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        secondaryPhoneTextFlow: Flow<String?>,
        extractedBinding: ContentBinding
    ) {
        // A new updater is built on every restart, and it keeps no state between emissions.
        owner.repeatOnLifecycle(state) {
            secondaryPhoneTextFlow.collect(SecondaryPhoneTextUpdater(extractedBinding))
        }
    }
}
