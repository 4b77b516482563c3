/*
 * Builds one BillDomainModel per incoming state from the state's title and the view model's item
 * list and amount, and forwards it. A null state is forwarded as null.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.domain.BillDomainModel

class FnsDetailsMapper<T>(
    private val collector: FlowCollector<BillDomainModel?>,
    private val model: FnsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast means a value that is not a BillDetailsState? fails with a
        // ClassCastException at emit.
        collector.emit((value as BillDetailsState?)?.let { state ->
            BillDomainModel(
                state.title,
                model.buildBillItems(state),
                model.buildAmount(state),
            )
        })
    }
}
