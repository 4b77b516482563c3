/*
 * Turns each ContactItemStatus into one Boolean and emits it downstream.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.domain.ContactItemStatus

internal class NotEmptyStatusCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ContactItemStatus> {

    override suspend fun emit(status: ContactItemStatus) {
        // True for every status except EMPTY, VERIFIED and CANCELED; NOT_VERIFIED gives true,
        // CANCELED gives false.
        val empty = status != ContactItemStatus.EMPTY &&
                status != ContactItemStatus.VERIFIED &&
                status != ContactItemStatus.CANCELED
        collector.emit(empty)
    }
}
