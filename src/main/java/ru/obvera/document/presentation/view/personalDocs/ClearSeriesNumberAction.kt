/*
 * Function object that, when invoked, empties the series-number text field of the passport editing
 * binding.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.document.databinding.RfPassportEditingBinding

class ClearSeriesNumberAction(private val binding: RfPassportEditingBinding) : () -> Unit {
    fun clearText() = binding.frpeGuetSeriesNumber.setText("")

    override fun invoke() {
        clearText()
    }
}
