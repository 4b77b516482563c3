/*
 * A collector that writes emitted strings into the fragment's issued-by input.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class IssuedByEmitter(private val fragment: RfPassportEditingFragment) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        with(fragment.binding) {
            // An empty field given "A" ends with text "A"; a field holding "B" keeps "B" and gets
            // focus.
            if(frpeGuetIssuedBy.inputText.isEmpty()) frpeGuetIssuedBy.inputText = value else fragment.focusField(frpeGuetIssuedBy)
        }
    }
}
