package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * A value that matches none of [regexes] (whole value) gets [message].
 */
class RegexValidator(
    private val regexes: List<String>,
    private val message: String,
    private val type: EditBottomMessageType = EditBottomMessageType.ERROR
) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        if (regexes.none { Regex(it).matches(value) }) EditBottomMessage(message, type) else null
}
