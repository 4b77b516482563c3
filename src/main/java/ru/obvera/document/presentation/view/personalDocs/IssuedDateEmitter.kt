package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.view.edit_text.GuEditText

internal class IssuedDateEmitter private constructor(
    private val field: () -> GuEditText,
    private val onFilled: (GuEditText) -> Unit,
) : FlowCollector<String> {

    constructor(fragment: MilitaryIdEditingFragment) : this(
        { fragment.binding.fmeGuetIssuedDate },
        { fragment.onFieldAlreadyFilled(it) }
    )

    constructor(fragment: RfPassportEditingFragment) : this(
        { fragment.binding.frpeGuetIssuedDate },
        { fragment.focusField(it) }
    )

    override suspend fun emit(value: String) {
        field().run {
            // Overwrites the field even with an empty value, and the callback fires only when the
            // result is non-empty (read back from the field rather than the incoming value).
            this.inputText = value
            if (this.inputText.isNotEmpty()) {
                onFilled(this)
            }
        }
    }
}
