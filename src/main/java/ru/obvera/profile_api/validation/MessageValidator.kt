package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * A value that fails [predicate] gets [message].
 */
class MessageValidator(
    private val message: String = "",
    private val type: EditBottomMessageType = EditBottomMessageType.ERROR,
    private val predicate: (String) -> Boolean
) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        if (predicate(value)) null else EditBottomMessage(message, type)
}

/** A required field: an empty value fails. */
typealias RequiredValidator = NotEmptyValidator
