package ru.obvera.profile_api.validation

import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * A message from the server for the field: while [value] holds a text the field fails with it;
 * an empty or null value leaves the field alone.
 */
class TextInput(var value: String?) : Validator<String> {

    override fun validate(value: String): EditBottomMessage? =
        this.value?.takeIf { it.isNotEmpty() }?.let { EditBottomMessage(it, EditBottomMessageType.ERROR) }
}
