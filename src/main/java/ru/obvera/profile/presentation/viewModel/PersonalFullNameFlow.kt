/*
 * Turns each Personal into localized full-name text using the profile_full_name format. The
 * arguments are the surname followed by a space, the name, and the patronymic preceded by a space,
 * or an empty string when there is no patronymic.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.localizedFormat
import ru.obvera.profile.R
import ru.obvera.profile_api.domain.Personal

internal class PersonalFullNameFlow(val flow: Flow<Personal?>) : Flow<LocalizedText> {
    /**
     * A null Personal still emits a value: the surname argument becomes a lone space, and the name
     * and patronymic arguments become empty.
     */
    override suspend fun collect(collector: FlowCollector<LocalizedText>) = flow.collect { value ->
        collector.emit(
            localizedFormat(
                R.string.profile_full_name,
                value?.surname.orEmpty() + " ", value?.name.orEmpty(),
                value?.patronymic?.let { " $it" } ?: ""
            )
        )
    }
}
