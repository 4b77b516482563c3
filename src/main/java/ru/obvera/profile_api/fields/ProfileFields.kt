package ru.obvera.profile_api.fields

import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType

/** Правило поля формы. */
typealias ProfileField<T> = Validator<T>

/** Значение годно, пока [check] верно; иначе ошибка с текстом [message]. */
class StaticMessageField<T>(private val message: String, private val check: (T) -> Boolean) : Validator<T> {
    override fun validate(value: T): EditBottomMessage? =
        if (check(value)) null else EditBottomMessage(message, EditBottomMessageType.ERROR)
}

/** То же, что [StaticMessageField], но текст ошибки считается в момент проверки. */
class DynamicMessageField<T>(private val message: () -> String, private val check: (T) -> Boolean) : Validator<T> {
    override fun validate(value: T): EditBottomMessage? =
        if (check(value)) null else EditBottomMessage(message(), EditBottomMessageType.ERROR)
}
