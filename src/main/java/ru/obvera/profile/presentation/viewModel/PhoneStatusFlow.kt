/*
 * Maps each contact to an EmailState, or to null when the contact is absent or its mapper text is
 * null or empty.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.presentation.model.ContactStatusMapper
import ru.obvera.profile.presentation.model.EmailState
import ru.obvera.profile_api.data.models.Contact

internal class PhoneStatusFlow(private val flow: Flow<Contact?>) : Flow<EmailState?> {
    override suspend fun collect(collector: FlowCollector<EmailState?>) = flow.collect { value ->
        val text = value?.let { ContactStatusMapper.text(it) }
        // The icon uses the value-status resource from vrfValStu when that field is set, and
        // otherwise falls back to the status resource of vrfStu.
        collector.emit(
            if (value == null || text.isNullOrEmpty())
                null
            else
                EmailState(
                    icon = value.vrfValStu?.let { ContactStatusMapper.valRes(it) }
                        ?: ContactStatusMapper.statusRes(value.vrfStu),
                    status = ContactStatusMapper.text(value)
                )
        )
    }

}
