/*
 * Sends each ButtonModel through PhoneStateBinder to the binding's textButton, with
 * ButtonTextBinder passed as the renderer.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.c.ContentBinding
import ru.obvera.profile.i.ButtonModel

class PhoneTextStateEmitter(
    private val binding: ContentBinding
) : FlowCollector<ButtonModel> {

    override suspend fun emit(it: ButtonModel) {
        // This differs from PhoneStateEmitter only in the target view and the renderer, and both
        // go through PhoneStateBinder.
        PhoneStateBinder.bind(binding.textButton, it, ButtonTextBinder)
    }

}
