package ru.obvera.profile.validators

import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * A mobile number must be whole: 11 digits ("+7 (999) 123 45 67"); otherwise the field fails with
 * [message].
 */
class ValidationMessage(private val message: String) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        if (value.count(Char::isDigit) == PHONE_DIGITS) null else EditBottomMessage(message, EditBottomMessageType.ERROR)

    private companion object {
        const val PHONE_DIGITS = 11
    }
}
