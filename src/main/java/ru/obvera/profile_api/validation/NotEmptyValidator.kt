/*
 * Rejects an empty field with the configured message and type, so required inputs can be enforced.
 */
package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * An empty value fails with [errorMessage].
 */
class NotEmptyValidator(
    private val errorMessage: String = "",
    private val type: EditBottomMessageType = EditBottomMessageType.ERROR
) : Validator<String> {

    /**
     * Whitespace counts as content, so " " passes.
     */
    override fun validate(value: String): EditBottomMessage? =
        if (value.isEmpty()) EditBottomMessage(errorMessage, type) else null
}
