package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * The hint under the input, shown when no other rule has a message; it never makes the value
 * invalid.
 */
class ValidationHint(private val text: String) : Validator<String> {

    override val isStrict: Boolean
        get() = false

    override fun validate(value: String): EditBottomMessage = EditBottomMessage(text, EditBottomMessageType.HELPER)
}
