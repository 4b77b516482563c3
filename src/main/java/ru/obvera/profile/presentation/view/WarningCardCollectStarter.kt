/*
 * Collects NavigationEvent values and renders each one into the warning card while the owner is in
 * the given lifecycle state.
 */
package ru.obvera.profile.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.presentation.viewModel.NavigationEvent

suspend fun collectWarningCard(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<NavigationEvent>, binding: ContentBinding) {
    // Each restart of this block creates a new WarningCardEmitter on the same binding, and
    // collection is cancelled while the lifecycle is below the state.
    owner.repeatOnLifecycle(state){
        flow.collect(WarningCardEmitter(binding))
    }
}
