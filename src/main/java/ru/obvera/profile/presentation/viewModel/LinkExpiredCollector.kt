/*
 * Turns each ContactItemStatus into one Boolean and emits it downstream.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.domain.ContactItemStatus

internal class LinkExpiredCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ContactItemStatus> {

    override suspend fun emit(status: ContactItemStatus) {
        // True only for the two link-expired statuses, whether verified or not; VERIFIED gives
        // false, VERIFIED_LINK_EXPIRED gives true.
        val link = status == ContactItemStatus.NOT_VERIFIED_LINK_EXPIRED
                || status == ContactItemStatus.VERIFIED_LINK_EXPIRED
        collector.emit(link)
    }
}
