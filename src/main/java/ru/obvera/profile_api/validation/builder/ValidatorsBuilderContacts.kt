package ru.obvera.profile_api.validation.builder

import ru.obvera.uicomponents.data.EditBottomMessageType

/*
 * Rules of the mobile-number form, in the form that screen calls them.
 */

/** The field's key. */
fun ValidatorsBuilder.field(fieldName: String) = configure(fieldName = fieldName)

/** The value holds at most [maxLength] characters (message of type [type]); with [isRequired] it must not be empty. */
fun ValidatorsBuilder.rule(maxLength: Int, message: String, type: EditBottomMessageType, isRequired: Boolean) =
    withMaxLength(maxLength, message, type, isRequired)

/** The value must differ from the one [current] gives (the value already stored). */
fun ValidatorsBuilder.build(errorMessage: String, current: () -> String) = addRule(errorMessage) { it != current() }

/** The validators set up so far, in order. */
fun ValidatorsBuilder.validators() = build()
