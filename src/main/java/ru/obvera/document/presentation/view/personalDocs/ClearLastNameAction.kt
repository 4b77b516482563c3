/*
 * Invoking this no-argument function clears fsev2GuetLastName, the same field that last-name error
 * messages target elsewhere.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.databinding.SnilsEditingV2Binding

private class ClearLastNameAction(private val binding: SnilsEditingV2Binding) : Function0<Unit> {

    override fun invoke() {
        clearText()
    }

    private fun clearText() {
        binding.fsev2GuetLastName.setText("")
    }

}
