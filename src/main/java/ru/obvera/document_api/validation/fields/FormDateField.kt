package ru.obvera.document_api.validation.fields

import kotlinx.coroutines.CoroutineScope
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.DateEditData

/** A date input (dd.MM.yyyy) of a document form; [data] sets up its picker. */
class FormDateField(
    modelScope: CoroutineScope,
    key: String,
    validator: List<Validator<String>> = emptyList(),
    val data: DateEditData = DateEditData()
) : FormTextField(modelScope, key, validator)
