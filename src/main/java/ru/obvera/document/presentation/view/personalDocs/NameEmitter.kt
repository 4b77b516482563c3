/*
 * Fills the fragment's name input from emitted strings only while that input is empty; after that,
 * each emission only focuses it.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class NameEmitter(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (fragment.binding.fpdnvGuetName.inputText.isEmpty()) {
            fragment.binding.fpdnvGuetName.inputText = value
        } else {
            // The emitted value is dropped here, so this collector does not overwrite text already
            // in the field.
            fragment.focusField(fragment.binding.fpdnvGuetName)
        }
    }
}
