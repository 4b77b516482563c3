package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Ignores the value and asks [errorMessage] for the current text of the error; an empty text
 * means no error.
 */
class ErrorMessageValidator(
    private val errorMessage: () -> String,
    private val type: EditBottomMessageType = EditBottomMessageType.ERROR
) : Validator<Any?> {

    override fun validate(value: Any?): EditBottomMessage? =
        errorMessage().takeIf { it.isNotEmpty() }?.let { EditBottomMessage(it, type) }
}
