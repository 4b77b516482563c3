/*
 * Enables the send button only when the emitted value is true and the fragment reports the form as
 * filled.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class EnableStateEmitter(
    private val fragment: RfPassportEditingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        (fragment.binding.frpeBtnSend).setEnabled(value && fragment.isFormFilled)
    }
}
