package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * An error that the server reported for a field: while [error] is set (and not empty) the field fails
 * with it; the screen clears it with an empty string.
 */
class ErrorState<T>(var error: T?) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        error?.takeIf { it.toString().isNotEmpty() }?.let { EditBottomMessage(it.toString(), EditBottomMessageType.ERROR) }
}
