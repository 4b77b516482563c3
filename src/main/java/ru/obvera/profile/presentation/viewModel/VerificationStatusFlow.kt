/*
 * Maps a contact status flow to Booleans. Each collect call collects the source again through
 * VerificationStatusCollector, which picks the value for each status.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.domain.ContactItemStatus

internal class VerificationStatusFlow(
    private val source: Flow<ContactItemStatus>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(VerificationStatusCollector(collector))
    }
}
