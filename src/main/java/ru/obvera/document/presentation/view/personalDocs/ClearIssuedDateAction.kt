/*
 * Function object that, when invoked, empties the issued-date text field of the passport editing
 * binding.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.databinding.RfPassportEditingBinding

class ClearIssuedDateAction(private val binding: RfPassportEditingBinding) : () -> Unit {
    fun clearText() = binding.frpeGuetIssuedDate.setText("")

    override fun invoke() {
        clearText()
    }
}
