package ru.obvera.profile_api.validation.controller

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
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

/** Whether the form is valid: now through value; collected, it follows the fields as they change. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
val ValidationController.isValid: StateFlow<Boolean>
    get() = object : StateFlow<Boolean> {
        override val value get() = isFormValid()
        override val replayCache get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {
            formValid().distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }

/** Checks [fields] with the form from now on (see [resetField]). */
fun ValidationController.registerFields(fields: List<FieldValidator>) = fields.forEach { resetField(it) }

/** The field's text now. */
fun FieldValidator.currentValue() = value

/** Whether the form is valid now (the mobile-number form's name for [isValid]). */
val ValidationController.checkFlag: StateFlow<Boolean>
    get() = isValid
