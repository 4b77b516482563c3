/*
 * Routes each NavigationEvent to PhoneStateBinder with the binding's warningCard and a
 * WarningCardRenderer.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.presentation.viewModel.NavigationEvent

class WarningCardEmitter(private val binding: ContentBinding) : FlowCollector<NavigationEvent> {
    override suspend fun emit(it: NavigationEvent) {
        // A new WarningCardRenderer is built on every emission, and it holds only the binding, so
        // no renderer state carries over between events.
        PhoneStateBinder.bind(binding.warningCard, it, WarningCardRenderer(binding))
    }
}
