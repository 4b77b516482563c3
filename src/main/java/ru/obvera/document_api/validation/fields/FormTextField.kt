package ru.obvera.document_api.validation.fields

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.utils.flow.Refreshable
import ru.obvera.profile_api.validation.Validator
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditIcons

/**
 * A text input of a document form: [textFlow] is its text; refreshing the flow checks the value
 * again (for rules that compare it with another field).
 */
open class FormTextField(
    modelScope: CoroutineScope,
    key: String,
    validator: List<Validator<String>> = emptyList(),
    /** The icon at the input's end and what its click does. */
    val iconData: EditIcons? = null
) : FieldValidator(modelScope, key, validator) {

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    val textFlow: MutableStateFlow<String> = object : MutableStateFlow<String> by valueFlow, Refreshable {
        override fun refresh() = this@FormTextField.refresh()
    }
}
