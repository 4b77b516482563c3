/*
 * Exposes clearing the fpdnvInput text as a () -> Unit callback; invoking it sets the text to
 * empty.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding

internal class ClearInputAction(private val binding: PersonalDocsNotVerifiedBinding) : () -> Unit {
    override fun invoke() = clearInputText()

    fun clearInputText() {
        binding.fpdnvInput.setText("")
    }
}
