/*
 * Writes each message's text as the error of the first edit field and then shows or hides that
 * error to match.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding
import ru.obvera.uicomponents.data.EditBottomMessage

class FirstErrorDisplay(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<EditBottomMessage> {
    override suspend fun emit(value: EditBottomMessage) {
        val binding =
            fragment.binding as PersonalDocsNotVerifiedBinding
        binding.firstEditText.error = value.text
        // The check uses the value read back from the field, so an empty message hides the error
        // and any other text shows it.
        if(binding.firstEditText.error.isEmpty())
            binding.firstEditText.hideError()
        else
            binding.firstEditText.showError()
    }
}
