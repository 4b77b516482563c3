package ru.obvera.document_api.validation.fields

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.profile_api.validation.Validator
import ru.obvera.profile_api.validation.field.FieldValidator

/** A multiple choice of a document form (e.g. licence categories): [state] holds the chosen items. */
class FormListField<T>(
    modelScope: CoroutineScope,
    key: String,
    validator: List<Validator<String>> = emptyList()
) : FieldValidator(modelScope, key, validator) {
    val state = MutableStateFlow<MutableList<T>>(mutableListOf())
}
