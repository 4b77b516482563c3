package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * An error that the server reported for a field: while [error] is set the field fails with it.
 */
class ErrorState<T>(var error: T?) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        error?.let { EditBottomMessage(it.toString(), EditBottomMessageType.ERROR) }
}
