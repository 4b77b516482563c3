/*
 * Hands each ButtonModel to PhoneStateBinder, together with the binding's phoneButton and
 * PhoneButtonRenderer.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.i.ButtonModel

class PhoneStateEmitter(
    private val binding: ContentBinding
) : FlowCollector<ButtonModel> {

    override suspend fun emit(it: ButtonModel) {
        // The binding is fixed at construction, so every emission targets the same phoneButton
        // view.
        PhoneStateBinder.bind(binding.phoneButton, it, PhoneButtonRenderer)
    }

}
