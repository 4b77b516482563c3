/*
 * Invoking this no-argument function clears the birth date edit text in the given binding and
 * changes nothing else.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.databinding.SnilsEditingV2Binding

private class ClearBirthDateAction(private val binding: SnilsEditingV2Binding) : Function0<Unit> {

    override fun invoke() {
        clearText()
    }

    private fun clearText() {
        binding.birthDateEditText.setText("")
    }

}
