package ru.obvera.profile_api.validation.field

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * A field with a flag beside it ("no house number", "no flat"): while the flag is set the value
 * is not needed and its rules are skipped.
 */
class ValueFieldValidator(
    scope: CoroutineScope,
    prefsKey: String,
    validators: List<Validator<String>> = emptyList()
) : FieldValidator(scope, prefsKey, validators) {

    private val flag = MutableStateFlow(false)
    val flagFlow: StateFlow<Boolean> = flag

    private val checked = ObservableBoolean(false).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                flag.value = get()
            }
        })
    }

    fun checked(): ObservableBoolean = checked

    override fun messageFor(value: String, rules: List<Validator<String>>): EditBottomMessage? =
        if (flag.value) null else super.messageFor(value, rules)
}
