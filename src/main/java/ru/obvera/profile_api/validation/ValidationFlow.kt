package ru.obvera.profile_api.validation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * Runs [validators] on every value of [source]: [messageFlow] holds the first message (null when
 * all pass).
 */
class ValidationFlow<T>(
    scope: CoroutineScope,
    source: Flow<T>,
    validators: List<Validator<T>>
) {
    val messageFlow: StateFlow<EditBottomMessage?> = source
        .map { value -> validators.firstNotNullOfOrNull { it.validate(value) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** The message under the field: an empty one while the value is valid. */
    val isValid: Flow<EditBottomMessage> = messageFlow.map { it ?: EditBottomMessage() }
}
