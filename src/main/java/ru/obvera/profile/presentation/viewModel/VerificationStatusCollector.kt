/*
 * Maps each contact status to a Boolean and emits it downstream. NOT_VERIFIED,
 * NOT_VERIFIED_LINK_EXPIRED, VERIFIED_LINK_EXPIRED and UPDATE give true, and any other status
 * gives false.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.domain.ContactItemStatus

internal class VerificationStatusCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ContactItemStatus> {
    override suspend fun emit(value: ContactItemStatus) {
        collector.emit(
            value in listOf(
                ContactItemStatus.NOT_VERIFIED,
                ContactItemStatus.NOT_VERIFIED_LINK_EXPIRED,
                ContactItemStatus.VERIFIED_LINK_EXPIRED,
                ContactItemStatus.UPDATE,
            )
        )
    }
}
