package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.databinding.MilitaryIdBinding

internal class IssuedDateEmitter(
    private val fragment: MilitaryIdEditingFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        (fragment.binding as MilitaryIdBinding).fmeGuetIssuedDate.run {
            // Overwrites the field even with an empty value, and the callback fires only when the
            // result is non-empty.
            this.inputText = value
            if (this.inputText.isNotEmpty()) {
                fragment.onFieldAlreadyFilled(this)
            }
        }
    }
}
