package ru.obvera.document.presentation.viewModel.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.validation.Validator
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Поле пола формы удостоверения личности: [state] - выбранный пол, нажатие на поле открывает выбор ([onClick]).
 */
class GenderField(scope: CoroutineScope, val onClick: () -> Unit) : FieldValidator(scope, "gender") {
    val state = MutableStateFlow(Gender.M)
}

/**
 * Ошибка незаполненного обязательного поля: пустое значение не проходит, только пока она включена ([isActive]).
 */
class FieldError(private val message: String) : Validator<String> {
    var isActive = false

    override fun validate(value: String): EditBottomMessage? =
        if (isActive && value.isEmpty()) EditBottomMessage(message, EditBottomMessageType.ERROR) else null
}

/**
 * Поле формы со значением типа [T] (например, гражданство): [input] - значение, [message] - сообщение первого
 * правила из [rules], которое значение не проходит.
 */
class BaseField<T>(
    modelScope: CoroutineScope,
    val label: String,
    val input: MutableStateFlow<T>,
    rules: List<Validator<T>>,
) {
    val message: StateFlow<EditBottomMessage?> =
        input.map { value -> rules.firstNotNullOfOrNull { it.validate(value) } }.stateIn(modelScope, SharingStarted.Eagerly, null)

    val value: T
        get() = input.value
}

/** Значение должно быть выбрано: пустое (null) не проходит с сообщением [message] типа [type]. */
class RequiredRule(private val message: String, private val type: EditBottomMessageType) : Validator<Any?> {
    override fun validate(value: Any?): EditBottomMessage? = if (value == null) EditBottomMessage(message, type) else null
}
