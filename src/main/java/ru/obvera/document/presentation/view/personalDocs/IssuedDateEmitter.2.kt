package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class IssuedDateEmitter(
    private val fragment: RfPassportEditingFragment
) : FlowCollector<String> {
    /**
     * Always overwrites the field; an empty value clears it without moving focus.
     */
    override suspend fun emit(date: String) {
        fragment.binding.frpeGuetIssuedDate.inputText = date
        // Reads the text back from the field rather than using the incoming value.
        if (fragment.binding.frpeGuetIssuedDate.inputText.isNotEmpty()) {
            fragment.focusField(fragment.binding.frpeGuetIssuedDate)
        }
    }
}
