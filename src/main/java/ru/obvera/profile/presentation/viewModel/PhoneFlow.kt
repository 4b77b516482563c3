/*
 * Maps each Personal emitted by the wrapped flow to its phone contact, emitting null when the
 * Personal itself is null.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.domain.Personal

internal class PhoneFlow(val flow: Flow<Personal?>) : Flow<Contact?> {
    override suspend fun collect(collector: FlowCollector<Contact?>) = flow.collect { value ->
        collector.emit(value?.phone)
    }
}
