/*
 * Writes each emitted string into the fragment's birth-date input and replaces any text already
 * there.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class BirthDateEmitter(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.fpdnvGuetBirthDate.inputText = value
        // The field is checked after the write, so an empty emission clears it without moving
        // focus.
        if (fragment.binding.fpdnvGuetBirthDate.inputText.isNotEmpty()) fragment.focusField(fragment.binding.fpdnvGuetBirthDate)
    }
}
