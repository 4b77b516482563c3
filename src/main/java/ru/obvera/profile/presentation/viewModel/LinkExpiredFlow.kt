/*
 * Exposes a status flow as a Boolean flow; each collect call collects the source again through a
 * fresh LinkExpiredCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.domain.ContactItemStatus

internal class LinkExpiredFlow(
    private val flow: Flow<ContactItemStatus>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(LinkExpiredCollector(collector))
    }
}
