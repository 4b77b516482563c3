package ru.obvera.profile_api.validation.field

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * One input of a form: its text, the rules it is checked against and the message under it.
 * Messages stay hidden until the user types or [refresh] is called, so a new empty form shows no
 * errors.
 *
 * @param prefsKey name of the field within its form
 */
open class FieldValidator(
    protected val scope: CoroutineScope,
    val prefsKey: String,
    private val validators: List<Validator<String>> = emptyList()
) {
    val valueFlow = MutableStateFlow("")

    val errorVisible = MutableStateFlow(false)

    /** Bumped by [refresh] to check the value again. */
    private val revision = MutableStateFlow(0)

    private val enabled = ObservableBoolean(true)

    private val observableValue = object : ObservableField<String>() {
        override fun get(): String = valueFlow.value

        override fun set(value: String?) {
            errorVisible.value = true
            valueFlow.value = value.orEmpty()
        }
    }

    val value: String
        get() = valueFlow.value

    /** True while no strict rule fails. */
    val isValid: StateFlow<Boolean> by lazy {
        combine(valueFlow, revision) { value, _ -> check(value) == null }
            .stateIn(scope, SharingStarted.Eagerly, check(valueFlow.value) == null)
    }

    /** The text as an observable; setting it counts as user input. */
    fun value(): ObservableField<String> = observableValue

    fun enabled(): ObservableBoolean = enabled

    /** The message for the current value while errors are visible, else null. */
    fun messages(): Flow<EditBottomMessage?> =
        combine(valueFlow, errorVisible, revision) { value, visible, _ ->
            if (visible) messageFor(value) ?: EditBottomMessage.SUCCESS else null
        }

    /** The message shown now; [EditBottomMessage.SUCCESS] while none is shown. */
    val bottomMessage: StateFlow<EditBottomMessage> by lazy {
        messages().map { it ?: EditBottomMessage.SUCCESS }.stateIn(scope, SharingStarted.Eagerly, EditBottomMessage.SUCCESS)
    }

    /** Checks the value again and shows its message. */
    fun refresh() {
        errorVisible.value = true
        revision.value++
    }

    protected open fun messageFor(value: String, rules: List<Validator<String>> = validators): EditBottomMessage? =
        rules.firstNotNullOfOrNull { it.validate(value) }

    private fun check(value: String): EditBottomMessage? = messageFor(value, validators.filter { it.isStrict })
}
