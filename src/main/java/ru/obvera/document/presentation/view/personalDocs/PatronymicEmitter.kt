/*
 * Fills the fragment's patronymic input from emitted strings only while that input is empty; once
 * it holds text, each later emission only focuses it.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class PatronymicEmitter(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (fragment.binding.fpdnvGuetPatronymic.inputText.isEmpty()) {
            fragment.binding.fpdnvGuetPatronymic.inputText = value
        } else {
            // The emitted value is dropped here, so existing patronymic text is kept.
            fragment.focusField(fragment.binding.fpdnvGuetPatronymic)
        }
    }
}
