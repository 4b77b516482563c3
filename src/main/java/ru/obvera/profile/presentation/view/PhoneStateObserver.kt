/*
 * Renders PhoneNumberUiState values into the binding through a PhoneStateRenderer, and collects
 * only while the owner is at least in the given state.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.databinding.ContentBinding
import ru.obvera.profile.presentation.viewModel.PhoneNumberUiState

object PhoneStateObserver {

    suspend fun observe(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        viewStateFlow: Flow<PhoneNumberUiState>,
        extractedBinding: ContentBinding
    ) {
        // The collection is cancelled when the lifecycle drops below the state and starts again,
        // with the flow collected afresh, when the state is reached again.
        owner.repeatOnLifecycle(state) {
            viewStateFlow.collect(PhoneStateRenderer(extractedBinding))
        }
    }
}
