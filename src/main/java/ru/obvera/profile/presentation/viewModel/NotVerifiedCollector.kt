/*
 * Turns each ContactItemStatus into one Boolean and emits it downstream.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.domain.ContactItemStatus

internal class NotVerifiedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ContactItemStatus> {

    override suspend fun emit(status: ContactItemStatus) {
        // True for EMPTY, NOT_VERIFIED and NOT_VERIFIED_LINK_EXPIRED; VERIFIED_LINK_EXPIRED gives
        // false, so an expired link counts here only when unverified.
        val notVerified = status == ContactItemStatus.EMPTY ||
                status == ContactItemStatus.NOT_VERIFIED ||
                status == ContactItemStatus.NOT_VERIFIED_LINK_EXPIRED
        collector.emit(notVerified)
    }
}
