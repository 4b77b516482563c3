/*
 * Forwards each BillDomainModel to the wrapped collector without changing or filtering it, serving
 * as FineItemFlow's pass-through collector.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment.domain.BillDomainModel
import kotlinx.coroutines.flow.FlowCollector

internal class FineItemCollector(
    private val collector: FlowCollector<BillDomainModel>
) : FlowCollector<BillDomainModel> {
    override suspend fun emit(value: BillDomainModel) {
        collector.emit(value)
    }
}
