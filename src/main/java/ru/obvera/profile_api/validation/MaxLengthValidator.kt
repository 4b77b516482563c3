package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * A value longer than [maxLength] gets [errorMessage]. Not strict: the message is shown, but the
 * value still counts as valid.
 */
class MaxLengthValidator(
    private val maxLength: Int,
    private val errorMessage: String,
    private val type: EditBottomMessageType = EditBottomMessageType.ERROR,
    override val isStrict: Boolean = true
) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        if (value.length > maxLength) EditBottomMessage(errorMessage, type) else null
}
