/*
 * Exposes clearing the fpdnvLabel text as a () -> Unit callback; invoking it sets the text to
 * empty.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding

internal class ClearLabelAction(private val binding: PersonalDocsNotVerifiedBinding) : () -> Unit {
    override fun invoke() = clearLabelText()

    fun clearLabelText() {
        binding.fpdnvLabel.setText("")
    }
}
