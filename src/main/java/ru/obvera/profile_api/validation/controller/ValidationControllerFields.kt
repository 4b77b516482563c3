package ru.obvera.profile_api.validation.controller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.profile_api.validation.field.FieldValidator

/* The names the document forms use for the controller's members. */

fun ValidationController.addField(field: FieldValidator) = attach(field)

fun ValidationController.reset() = clear()

/** Whether the form is valid now (a snapshot, read through value). */
val ValidationController.isValid: StateFlow<Boolean>
    get() = MutableStateFlow(isFormValid())
