package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * One rule for an input value.
 */
interface Validator<in T> {

    /** The message to show under the input for [value], or null when the value passes. */
    fun validate(value: T): EditBottomMessage?

    /** Whether a message from this rule makes the value invalid; a lenient rule only informs. */
    val isStrict: Boolean
        get() = true
}
