package ru.obvera.profile_api.validation.controller

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * The fields of one form: the form is valid while each attached field is.
 */
class ValidationController @Inject constructor() {

    private val fields = MutableStateFlow<List<FieldValidator>>(emptyList())

    fun attach(field: FieldValidator) {
        if (field !in fields.value) fields.value = fields.value + field
    }

    /** Whether every attached field is valid now. */
    fun isFormValid(): Boolean = fields.value.all { it.isValid.value } && messageFields.values.none { it.value?.type == EditBottomMessageType.ERROR }

    /** Fields known by their message only: each is valid while its message is no error. */
    private val messageFields = mutableMapOf<String, StateFlow<EditBottomMessage?>>()

    private val messageCount = MutableStateFlow(0)

    fun addField(key: String, message: StateFlow<EditBottomMessage?>) {
        messageFields[key] = message
        messageCount.value++
    }

    fun clear() {
        messageFields.clear()
        messageCount.value++
        fields.value = emptyList()
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun formValid() = combine(fields, messageCount) { list, _ -> list }.flatMapLatest { list ->
        val flows = list.map { it.isValid } +
            messageFields.values.toList().map { m -> m.map { it?.type != EditBottomMessageType.ERROR } }
        if (flows.isEmpty()) flowOf(true) else combine(flows) { valid -> valid.all { it } }
    }
}
