/*
 * Puts the emitted string into the fragment's surname input only when that input is empty;
 * otherwise it only focuses the input.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class SurnameEmitter(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (fragment.binding.fpdnvGuetSurname.inputText.isEmpty()) {
            fragment.binding.fpdnvGuetSurname.inputText = value
        } else {
            // The value is discarded, so surname text already present stays unchanged.
            fragment.focusField(fragment.binding.fpdnvGuetSurname)
        }
    }
}
