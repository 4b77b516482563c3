/*
 * Writes each message's text as the error of the second edit field and then shows or hides that
 * error to match.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding
import ru.obvera.uicomponents.data.EditBottomMessage

class SecondErrorDisplay(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<EditBottomMessage> {
    override suspend fun emit(value: EditBottomMessage) {
        val binding =
            fragment.binding as PersonalDocsNotVerifiedBinding
        binding.secondEditText.error = value.text
        // The check uses the value read back from the field, so an empty message hides the error
        // and any other text shows it.
        if(binding.secondEditText.error.isEmpty())
            binding.secondEditText.hideError()
        else
            binding.secondEditText.showError()
    }
}
