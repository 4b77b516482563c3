package ru.obvera.profile_api.validation.controller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.profile_api.validation.field.FieldValidator

/* The names the document forms use for the controller's members. */

fun ValidationController.addField(field: FieldValidator) = attach(field)

fun ValidationController.reset() = clear()

/** Checks [field] with the form from now on. */
fun ValidationController.validate(field: FieldValidator) = attach(field)

/** Checks [field] with the form from now on, its messages hidden until the user types. */
fun ValidationController.resetField(field: FieldValidator) {
    attach(field)
    field.errorVisible.value = false
}

/** Whether the form is valid now (a snapshot, read through value). */
val ValidationController.isValid: StateFlow<Boolean>
    get() = MutableStateFlow(isFormValid())

/** Checks [fields] with the form from now on (see [resetField]). */
fun ValidationController.registerFields(fields: List<FieldValidator>) = fields.forEach { resetField(it) }

/** The field's text now. */
fun FieldValidator.currentValue() = value

/** Whether the form is valid now (the mobile-number form's name for [isValid]). */
val ValidationController.checkFlag: StateFlow<Boolean>
    get() = isValid
