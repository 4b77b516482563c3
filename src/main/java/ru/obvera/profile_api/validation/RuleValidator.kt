package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * An empty value fails with [errorText], but only once the rule is [enabled] (after the user has
 * left the field), so a fresh form shows no error.
 */
class RuleValidator(private val errorText: String) : Validator<String> {

    var enabled: Boolean = false

    override fun validate(value: String): EditBottomMessage? =
        if (enabled && value.isEmpty()) EditBottomMessage(errorText, EditBottomMessageType.ERROR) else null
}
